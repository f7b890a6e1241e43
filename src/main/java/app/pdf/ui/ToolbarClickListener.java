/*
 * Handles a click by opening the file menu when ID is 0 and by sharing the toolbar's file for any
 * other ID. The clicked view is ignored, and the stored context is passed instead.
 */
package app.pdf.ui;

import android.content.Context;
import android.view.View;

import com.test.hftq.reader.view.PDFToolbar;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int ID;
    public final PDFToolbar toolbar;
    public final Context context;

    public ToolbarClickListener(PDFToolbar toolbar, Context context, int ID) {
        this.ID = ID;
        this.toolbar = toolbar;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (ID) {
            case 0:
                PDFToolbar.showFileMenu(context, toolbar);
                return;
            default:
                PDFToolbar.shareFile(context, toolbar);
                return;
        }
    }
}
