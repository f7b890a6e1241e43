/*
 * Models one worksheet: rows keyed by row index, column ranges, merged areas, drawings, images and
 * the active cell. setState records the state, posts a view task at state 2 and recomputes total
 * width and height. Column lookups scan ranges in order and take the first that covers the column.
 * selectCell clamps the position, moves it to a merged area's top-left corner and asks the row for
 * the cell, possibly creating it.
 */
package app.sheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import columns.ColumnRange;
import display.SheetDisplay;
import image.DisposableImage;
import image.SheetImage;
import layout.RowLayout;
import merge.MergedRange;
import style.CellStyle;
import ui.geometry.Rect2;
import viewer.PostRunnable;
import viewer.ViewState;
import viewer.ViewTask;

public class Sheet {
	public HashMap rows;
	public short state;
	public short selectionMode = 0;
	/**Column ranges with own width, style and visibility**/
	public ArrayList ranges;
	public short mode;

	/**Position of active cell**/
	public int activeRow, activeColumn;
	public Cell activeCell;
	/**
	 * merges holds Rect2 areas read by selectCell and getMergeArea; drawings stays null until the
	 * first drawing is attached.
	 */
	public ArrayList merges = new ArrayList(), drawings, tables;
	public String name;
	public float scale = 2.0F;
	public int maxColumn, maxRow, minRow, index;
	/**Total width and height of this sheet**/
	public float width = 2.1474836E09F, height = 2.1474836E09F;
	public int defaultHeight = 18, defaultWidth = 72;
	public ArrayList images = new ArrayList();
	public Workbook workbook;
	public SheetDisplay view;
	public Sheet(){
		rows = new HashMap();
	}
	public final void addRow(Row row){
		if(row == null){
			return;
		}
		int key = row.rowIndex;
		
		rows.put(Integer.valueOf(key), row);
		if(rows.size() == 1){
			maxRow = minRow = key;
		}else{
			minRow = Math.min(minRow, key);
			maxRow = Math.max(maxRow, key);
		}
	}

	public final void setState(short state1){
		int columnCount, count;
		ColumnRange range;
		Iterator it;
		PostRunnable display;
		ViewState viewState;

		state = state1;
		// A ViewTask is posted only at state 2, and only when a view exists and its page has a
		// handler.
		if(state1 == 2){
			if(view != null){
				display = (PostRunnable) view;
				viewState = display.state;
				if(viewState != null && viewState.holder.page.handler != null){
					display.post(new ViewTask(display, 2));
				}
			}
		}

		// Example on the larger grid: one visible range over columns 0 to 9 at width 100 gives
		// 1000 plus (16384 - 10) * 72 for the uncovered columns; hidden ranges still count in
		// columnCount but add no width.
		width = height = 0.0F;
		columnCount = 0;
		if(ranges != null){
			it = ranges.iterator();
			while(it.hasNext()){
				range = (ColumnRange) it.next();
				count = range.last - range.first + 1;
				columnCount += count;
				if(!range.hidden){
					width += range.width * count;
				}
			}
		}
		// Every stored row adds its own height, hidden or not, and each absent row adds
		// defaultHeight.
		count = rows.size();
		it = rows.values().iterator();
		while(it.hasNext()){
			height += ((Row) it.next()).height;
		}
		// When date1904 is false the grid is taken as 16384 columns by 1048576 rows, otherwise 256
		// by 65536; clampBounds uses the same split.
		if(!workbook.date1904){
			width += (float) ((16384 - columnCount) * defaultWidth);
			height += (float) ((1048576 - count) * defaultHeight);
		}else{
			width += (float) ((256 - columnCount) * defaultWidth);
			height += (float) ((65536 - count) * defaultHeight);
		}
	}
	public void clear(){
		Iterator it, it1, it2;
		Row row;
		Cell cell;
		MergedRange area;
		List areas;

		workbook = null;
		name = null;
		view = null;
		if(activeCell != null){
			activeCell.clear();
			activeCell = null;
		}
		if(rows != null){
			it = rows.values().iterator();
			while(it.hasNext()){
				row = (Row) it.next();
				
				it1 = row.cells.values().iterator();
				while(it1.hasNext()){
					cell = (Cell) it1.next();
					cell.clear();
				}
				row.cells.clear();
				if(row.properties != null){
					// Merged ranges under row key 3 lose their first and last references before
					// the row's properties are dropped.
					areas = (List) 
						row.properties.a.get(Short.valueOf((short) 3));
					if(areas != null){
						it2 = areas.iterator();
						while(it2.hasNext()){
							area = (MergedRange) it2.next();
							area.first = null;
							area.last = null;
						}
					}
					row.properties = null;
				}
				row.sheet = null;
				row.cells = null;
			}
			rows.clear();
			// rows is nulled before clearDrawings runs below, so that call releases the drawings
			// and returns before walking rows.
			rows = null;
		}
		if(merges != null){
			merges.clear();
			merges = null;
		}
		if(ranges != null){
			ranges.clear();
			ranges = null;
		}
		if(images != null){
			it = images.iterator();
			while(it.hasNext()){
				((DisposableImage) it.next()).dispose();
			}
			images.clear();
			images = null;
		}
		if(drawings != null){
			clearDrawings();
			drawings = null;
		}
		if(tables != null){
			tables.clear();
			tables = null;
		}
	}
	public final float getColumnWidth(int column){
		int count;
		ColumnRange range;
		
		if(ranges != null){
			for(count = 0; count < ranges.size(); ++count){
				range = (ColumnRange) ranges.get(count);
				// The first range covering the column wins; a column in no range gets
				// defaultWidth.
				if(range.first <= column && range.last >= column){
					return range.width;
				}
			}
		}
		
		return defaultWidth;
	}
	public final int getColumnStyle(int column){
		int count;
		ColumnRange range;
		
		if(ranges != null){
			for(count = 0; count < ranges.size(); ++count){
				range = (ColumnRange) ranges.get(count);
				if(range.first <= column && range.last >= column){
					return range.style;
				}
			}
		}
		
		return 0;
	}
	public final Rect2 getMergeArea(int index){
		Rect2 merged;

		merged = index >= 0 && index < merges.size() ?
			(Rect2) merges.get(index) : null;
		
		return merged;
	}
	
	/**Get row at index if found**/
	public final Row getRow(int rowIndex){
		return (Row) rows.get(Integer.valueOf(rowIndex));
	}
	public final Row getOrCreateRow(int rowIndex){
		Row row;
		int index;
		CellStyle style;
		boolean filled;

		row = (Row) rows.get(Integer.valueOf(rowIndex));
		if(row != null){
			return row;
		}
		// Without column ranges no row is created for an index that has none.
		if(ranges == null || ranges.size() == 0){
			return null;
		}
			
		// A row is made only if some column range has a style with a visible fill or a border, the
		// same test Row.createCell applies.
		for(index = 0; index < ranges.size(); ++index){
			style = workbook.getCell(
				((ColumnRange) ranges.get(index)).style);
			if(style == null){
				continue;
			}
			//Fill pattern 0 only counts with a background that isn't white
			filled = false;
			if(style.getFillPattern() == 0){
				style.loadBackground();
				filled = (style.background.color & 0xffffff) != 0xffffff;
			}
			if(!filled && style.getBorderLeft() <= 0 && style.getBorderRight() <= 0 &&
				style.getBorderTop() <= 0 && style.getBorderBottom() <= 0){
				continue;
			}

			// The new row goes straight into rows without widening minRow and maxRow, unlike
			// addRow.
			row = new Row(1);
			row.rowIndex = rowIndex;
			row.height = defaultHeight;
			row.sheet = this;
			row.properties.a((short) 1, Boolean.TRUE);
			rows.put(Integer.valueOf(rowIndex), row);
			return row;
		}

		return null;
	}
	public final synchronized short getState(){
		return state;
	}
	public final boolean isLoaded(){
		return state == 2;
	}
	public final boolean isHiddenColumn(int column){
		ColumnRange range;
		int count;
		boolean hidden;
		
		hidden = false;
		if(ranges != null){
			for(count = 0; count < ranges.size(); ++count){
				range = (ColumnRange) ranges.get(count);
				if(range.first <= column && range.last >= column){
					hidden = range.hidden;
					break;
				}
			}
		}
		
		return hidden;
	}
	public final void addImage(SheetImage attach){
		images.add(attach);
	}
	public final void clampBounds(){
		if(!workbook.date1904){
			activeRow = Math.min(activeRow, 1048575);
			activeColumn = Math.min(activeColumn, 16383);
		}else{
			activeRow = Math.min(activeRow, 65535);
			activeColumn = Math.min(activeColumn, 255);
		}
	}
	public final void clearDrawings(){
		int index;
		Row row;
		RowLayout drawing;
		Iterator it;
		
		// Each drawing is released and the list emptied, so the indexes cells keep under key 4 no
		// longer point anywhere and are removed below.
		if(drawings != null){
			index = drawings.size();
			for(int v = 0; v < index; ++v){
				drawing = (RowLayout) drawings.get(v);
				if(drawing != null){
					drawing.release();
				}
			}
			drawings.clear();
		}
		
		//Rows may already be released by clear()
		if(rows == null){
			return;
		}
		// Only rows from minRow to maxRow that exist and are not hidden are visited; each has
		// properties.a called with key 2 and FALSE, and each of its cells loses key 4.
		for(index = minRow; index <= maxRow; ++index){
			row = getRow(index);
			if(row == null || row.isHidden()){
				continue;
			}
			row.properties.a((short) 2,
				Boolean.FALSE);
				
			it = row.cells.values().iterator();
			while(it.hasNext()){
				((TreeMap) ((Cell) it.next()).properties.map).remove(Short.valueOf((short) 4));
			}
		}
	}
	public final void selectCell(int x, int y){
		Rect2 area;
		int index;

		selectionMode = 0;
		activeRow = x;
		activeColumn = y;

		clampBounds();
		// x is the row and y the column; every merged area containing them is checked, so when
		// areas overlap the last in the list decides the corner.
		for(index = 0; index < merges.size(); ++index){
			area = (Rect2) merges.get(index);
			if(area.firstRow <= x && x <= area.lastRow &&
					area.firstColumn <= y && y <= area.lastColumn){
				activeRow = area.firstRow;
				activeColumn = area.firstColumn;
			}
		}
		if(getRow(activeRow) != null){
			// With base true a missing cell may be created from the row or column style; a missing
			// row leaves no active cell.
			activeCell = getRow(activeRow).getCell(activeColumn, true);
		}else{
			activeCell = null;
		}
	}
}
