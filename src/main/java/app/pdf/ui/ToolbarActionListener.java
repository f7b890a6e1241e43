/*
 * Dispatches a toolbar click to one of eight PDFToolbar static handlers, chosen by the ID set at
 * construction. Every handler receives the toolbar. All of them except save also receive the
 * clicked view, so only save ignores which view was tapped.
 */
package app.pdf.ui;

import android.view.View;

import com.test.hftq.reader.view.PDFToolbar;

public final class ToolbarActionListener implements View.OnClickListener {

    public final PDFToolbar toolbar;
    public final int ID;

    public ToolbarActionListener(PDFToolbar toolbar, int id) {
        this.ID = id;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        switch (ID) {
            case 0:
                PDFToolbar.onNavigateClick(toolbar, view);
                return;
            case 1:
                PDFToolbar.onSaveClick(toolbar);
                return;
            case 2:
                PDFToolbar.onOptionClick(toolbar, view);
                return;
            case 3:
                PDFToolbar.onTextModeClick(toolbar, view);
                return;
            case 4:
                PDFToolbar.onFormatClick(toolbar, view);
                return;
            case 5:
                PDFToolbar.onToolbarClick(toolbar, view);
                return;
            case 6:
                PDFToolbar.onSearchOpened(toolbar, view);
                return;
            // IDs of 7 and above, and negative IDs, clear the search.
            default:
                PDFToolbar.onClearSearchClick(toolbar, view);
                return;
        }
    }
}
