/*
 * Holds one sheet cell: a type tag, grid position, style index, raw value and a TreeMap of
 * properties keyed by short codes. The value is read by type: a Double when type is 0, and an
 * Integer error code when type is 1. attachDrawing stores the drawing's index under key 4, where
 * getDrawing resolves it and Sheet.clearDrawings removes it.
 */
package app.sheet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.TreeMap;

import attach.Attachment;
import layout.RowLayout;
import props.PropertyMap;
import style.CellStyle;
import util.MathUtil;

public class Cell {
	public short type;
	public int styleIndex;
	public int row, column;
	/**Properties of this cell**/
	public PropertyMap properties;
	public Object value;
	public Sheet sheet;
	/**
	 * Every Cell shares this calendar; getDate clears it before each use so no field from an
	 * earlier conversion carries over.
	 */
	public static final GregorianCalendar calendar = new GregorianCalendar();
	public Cell(short type){
		this.type = type;
		
		properties = new PropertyMap(7);
		// The getters below cast properties.map to TreeMap, so it must stay one.
		properties.map = new TreeMap();
	}
	public void clear(){
		Object o;
		
		sheet = null;
		value = null;
		if(properties != null){
			// Attachments have their target cut and row layouts are released before the whole map
			// is dropped.
			Iterator it = ((TreeMap) properties.map).values().iterator();
			while(it.hasNext()){
				o = it.next();
				if(o instanceof Attachment){
					((Attachment) o).target = null;
				}else if(o instanceof RowLayout){
					((RowLayout) o).release();
				}
			}
			properties = null;
		}
	}
	
	/**Get data type stored in the properties**/
	public final short getDataType(){
		Object value = ((TreeMap) properties.map).get(Short.valueOf((short) 0));
		
		return value != null ? ((Short) value).shortValue() : -1;
	}
	
	/**Style of this cell**/
	public final CellStyle getStyle(){
		return sheet.workbook.getCell(styleIndex);
	}
	public final int getBorder(){
		Object value = ((TreeMap) properties.map).
			get(Short.valueOf((short) 2));
		
		return value != null ? ((Integer) value).intValue() : -1;
	}

	public final int getAlignment(){
		Object value = ((TreeMap) properties.map).
			get(Short.valueOf((short) 1));
		
		return value != null ? ((Integer) value).intValue() : -1;
	}
	public final RowLayout getDrawing(){
		Sheet s = sheet;
			
		Object value = ((TreeMap) properties.map).
			get(Short.valueOf((short) 4));
		// Key 4 holds a position in the sheet's drawings list, so a missing or out of range index
		// yields null.
		int index = value != null ? ((Integer) value).intValue() : -1;
		if(index >= 0 && index < s.drawings.size()){
			return (RowLayout) s.drawings.get(index);
		}
		
		return null;
	}
	
	/**Read raw data of this cell**/
	public final double getNumber(){
		if(type != 0 || value == null){
			return Double.NaN;
		}
		
		return ((Double) value).doubleValue();
	}
	public final int getErrorCode(){
		if(type != 1 || value == null){
			return -1;
		}
		
		return ((Integer) value).intValue();
	}
	
	/**Converts date value of this cell**/
	public final Date getDate(boolean date1904){
		Date date = null;
		int day, offset, year, milliseconds;
		double time;
		
		if(type == 0 && value != null){
			time = ((Double) value).doubleValue();
			day = (int) Math.floor(time);
			// The time of day comes from MathUtil given the serial, its whole days and 8.64E07,
			// the milliseconds in a day.
			milliseconds = (int) MathUtil.scaleFraction(time, day, 8.64E07, 0.5);
			
			year = date1904 ? 1904 : 1900;
			//The 1900 system counts a 29 February 1900 that doesn't exist
			offset = date1904 ? 1 : (day < 61 ? 0 : -1);
			
			calendar.clear();
			calendar.set(year, 0, day + offset, 0, 0, 0);
			calendar.set(Calendar.MILLISECOND, milliseconds);
			date = calendar.getTime();
		}
		
		return date;
	}
	
	/**Attach drawing to cell**/
	public final void attachDrawing(RowLayout drawing){
		int index;
		
		// Only when the sheet's state is 2, the value isLoaded checks, is a drawing attached;
		// otherwise the call does nothing.
		if(sheet.getState() == 2){
			Sheet s = sheet;
			
			if(s.drawings == null){
				s.drawings = new ArrayList();
			}
			index = s.drawings.size();
			s.drawings.add(index, drawing);
			properties.put((short) 4, index);
		}
	}
}
