/*
 * Tracks which sheet is shown and redraws only when a new, in-range sheet index is selected.
 */
package t8;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The office reader's view of a workbook. A page chosen in the page dialog
 * (OfficeReaderActivity.onPageSelected, the number typed less one) is the sheet to show.
 */
public class ExcelView extends FrameLayout {
    /** The sheet shown, 0-based. */
    public int currentSheet;
    public int sheetCount;

    public ExcelView(Context context) {
        super(context);
    }

    /** Shows the sheet at index page (0-based); indexes outside the workbook are ignored. */
    public void onPageSelected(int page) {
        int index = page;
        // A sheetCount of 0 sets no upper bound, so page 5 is taken before the count is known.
        // Picking the sheet already shown skips the redraw.
        if (index >= 0 && (sheetCount == 0 || index < sheetCount) && index != currentSheet) {
            currentSheet = index;
            invalidate();
        }
    }
}
