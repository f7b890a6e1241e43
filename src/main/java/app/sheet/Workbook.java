/*
 * Holds workbook-wide tables in HashMaps: fonts, colors, cell styles, shared values, index and
 * color name maps, and sheets. Writes to colors, color names and the index map take the shared
 * lock. getColor and getColorByName only try the lock and return opaque black when it is busy or
 * the entry is missing. Sheets read cell styles through getCell and the grid size through
 * date1904.
 */
package app.sheet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import app.helpers.AppHelpers;
import font.FontInfo;
import format.FormatRules;
import style.CellStyle;
import text.PostRunnable;

public class Workbook {
	public FormatRules styleSheet;
	public HashMap fonts = new HashMap(20),
		colors = new HashMap(20),
		cells = new HashMap(80), values;
	public HashMap indexMap = new HashMap(20), colorNames = new HashMap(20),
		styles = new HashMap();
	public HashMap sheets = new HashMap(5);

	public AppHelpers source;
	/**
	 * Sheet reads this flag to pick the grid size in setState and clampBounds.
	 */
	public final boolean date1904;
	public boolean dirty;
	public final ReentrantLock lock = new ReentrantLock();

	public Workbook(boolean dateType){
		values = new HashMap(20);
		date1904 = dateType;
	}

	/**Check if style has borders or a fill pattern**/
	public static boolean isDefined(CellStyle style){
		return style != null &&
			(
				style.getBorderLeft() > 0 || style.getBorderRight() > 0 ||
				style.getBorderTop() > 0 || style.getBorderBottom() > 0 ||
				style.getFillPattern() != -1
			);
	}
	
	/**Add this color to list and return its index**/
	public final int findStyleIndex(int rgb){
		int color, index;

		// The lock is taken once here and released in the finally of whichever branch runs.
		lock.lock();
		if(!colors.containsValue(rgb)){
			// A new color goes to the first free key from size - 1 upward: with keys 0 to 4 filled
			// the probe finds 4 taken and stores at 5.
			index = colors.size() - 1;
			try{
				for(; colors.get(index) != null; ++index){}
				colors.put(index, rgb);
			}finally{
				lock.unlock();
			}
		}else{
			index = 0;
			try{
				// For a known color the keys are scanned until one maps to rgb, and that key is
				// returned.
				Iterator it = colors.keySet().iterator();
				while(it.hasNext()){
					index = (Integer) it.next();
					color = ((Integer) colors.get(index)).intValue();
					if(color == rgb){
						break;
					}
				}
			}finally{
				lock.unlock();
			}
		}

		return index;
	}

	/**Add this color to colors cache**/
	public final void putColor(int index, int rgb){
		lock.lock();
		try{
			colors.put(index, rgb);
		}finally{
			lock.unlock();
		}
	}
	/**Add the color name to the color name cache**/
	public final void putColorName(int index, String name){
		lock.lock();
		try{
			colorNames.put(name, index);
		}finally{
			lock.unlock();
		}
	}

	/**Add a value to value cache and return its index**/
	public final int addValue(Object value){
		if(value == null){
			return -1;
		}
		// Keys follow the map size, so values get 0, 1, 2 in the order added, and the returned
		// index is the new key.
		values.put(values.size(), value);

		return values.size() - 1;
	}

	/**Map an index to another index**/
	public final void putIndex(int index, int newIndex){
		lock.lock();
		try{
			indexMap.put(index, newIndex);
		}finally{
			lock.unlock();
		}
	}

	public final CellStyle getCell(int index){
		return (CellStyle) cells.get(index);
	}

	/**Read information from internal cache**/
	public final int getColor(int index){
		ReentrantLock lock = this.lock;
		Integer value;
		if(lock.tryLock()){
			try{
				value = (Integer) colors.get(index);
				// Indexes 0 to 7 without an entry of their own fall back to the color at key 8.
				if(value == null && index >= 0 && index <= 7){
					value = (Integer) colors.get(8);
				}
			}finally{
				lock.unlock();
			}
		}else{
			value = null;
		}
		if(value == null){//Specified color is not found, opaque black
			return 0xFF000000;
		}

		return value;
	}

	public final FontInfo getFont(int index){
		return (FontInfo) fonts.get(index);
	}

	public final int getColorByName(String name){
		ReentrantLock lock;
		Integer value;
		int rgb;

		lock = this.lock;
		if(lock.tryLock()){
			try{
				// The name maps to a color index, which is then looked up in colors.
				value = (Integer) colors.get(colorNames.get(name));
			}finally{
				lock.unlock();
			}
		}else{
			value = null;
		}
		rgb = value != null ? value.intValue() : 0xFF000000;

		return rgb;
	}
	
	/**Get string value at index**/
	public final String getString(int index){
		Object value = values.get(index);
		// A PostRunnable yields its text and a String is returned as is; anything else or a
		// missing entry gives null.
		return value instanceof PostRunnable ? ((PostRunnable) value).getText() :
			(value instanceof String ? (String) value : null);
	}
	
	/**Find and get sheet from index**/
	public final Sheet getSheet(int index){
		// Indexes at or past the sheet count give null even if a sheet is stored under that key.
		if(index >= 0 && index < sheets.size()){
			return (Sheet) sheets.get(
				Integer.valueOf((int) index));
		}
		return null;
	}

	/**Find and return sheet by its name**/
	public final Sheet findSheet(String keyword){
		Sheet sheet, v;
		Iterator it;

		sheet = null;

		it = sheets.values().iterator();
		while(it.hasNext()){
			v = (Sheet) it.next();
			if(v.name.equals(keyword)){
				sheet = v;
				break;
			}
		}

		return sheet;
	}
	public int indexOfSheet(Sheet search){
		Sheet sheet;
		int value;

		for(Iterator it = sheets.keySet().iterator(); it.hasNext();){
			value = (Integer) it.next();
			sheet = (Sheet)
				sheets.get(value);
			if(sheet.equals(search)){
				return value;
			}
		}

		return -1;
	}
}
