/*
 * Holds one row of a sheet: its cells keyed by column in a Hashtable, its height and a property
 * map in properties.a. Cells come in through addCell, or getCell makes them on demand. getCell
 * asks createCell for an empty cell built from the row's first style and then from the column's
 * style, and createCell refuses styles with no visible fill or border.
 */
package app.sheet;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import com.bumptech.glide.g_2;

import merge.MergedRange;
import style.CellStyle;

public class Row {
	public int rowIndex;
	public float height = 18.0F;
	public g_2 properties;
	public Hashtable cells;
	public int firstStyle, minColumn, maxColumn;
	public Sheet sheet;
	public Row(int cellCount){
		maxColumn = cellCount;
		cells = new Hashtable((int) cellCount);
		properties = new g_2();
		properties.a = new HashMap();
	}
	
	/**Add cell to row**/
	public final void addCell(Cell cell){
		int index = cell.column;
		
		cells.put(Integer.valueOf((int) index), cell);
		minColumn = Math.min(minColumn, index);
		// maxColumn is one past the highest column seen, so adding column 5 makes it at least 6.
		maxColumn = Math.max(maxColumn, index + 1);
	}

	public final Cell createCell(int styleIndex, int index){
		Cell cell;
		CellStyle style;
		boolean filled;
		
		if((style = sheet.workbook.getCell(styleIndex)) == null){
			return null;
		}
		//Fill pattern 0 only counts with a background that isn't white
		filled = false;
		if(style.getFillPattern() == 0){
			style.loadBackground();
			// The mask drops the alpha byte, so 0xFFFFFFFF and 0x00FFFFFF both count as white.
			filled = (style.background.color & 0xffffff) != 0xffffff;
		}
		if(!filled && style.getBorderLeft() <= 0 && style.getBorderRight() <= 0 &&
			style.getBorderTop() <= 0 && style.getBorderBottom() <= 0){
			return null;
		}
		
		cell = new Cell((short) 0);
		cell.column = (int) index;
		cell.row = rowIndex;
		cell.styleIndex = styleIndex;
		
		cell.sheet = sheet;
		cells.put(Integer.valueOf(index), cell);
		
		return cell;
	}
	
	/**Get merged range if found**/
	public final MergedRange getMerged(int value){
		List merged;
		
		// Key 3 holds the list of merged ranges for this row; value is a position in that list.
		merged = (List) properties.a.get(Short.valueOf((short) 3));
		
		return merged == null ? null : (MergedRange) merged.get(value);
	}
	
	/**Return row property*/
	public final boolean isHidden(){
		Object value = properties.a.
			get(Short.valueOf((short) 0));
		
		return value != null ? ((Boolean) value).booleanValue() : false;
	}
	
	/**Read cell information and create if not found(registered data)**/
	public final Cell getCell(int _column, boolean base){
		Cell cell;
		
		if(_column < 0){
			cell = null;
		}else{
			// Any exception thrown while looking up or building the cell is swallowed and gives
			// null.
			try{
				cell = (Cell) cells.get(Integer.valueOf(_column));
				if(cell == null && base){
					cell = (Cell) createCell(firstStyle,
						_column);
					if(cell == null){
						cell = (Cell)
							createCell(sheet.getColumnStyle(_column),
								_column);
					}
				}
			}catch(Exception exc){
				cell = null;
			}
		}
		
		return cell;
	}
}
