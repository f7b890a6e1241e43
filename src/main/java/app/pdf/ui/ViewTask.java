/*
 * Runnable for PDFEditView with two jobs chosen by ID: 0 recomputes expandedWidth from the
 * parent's width, and any other ID calls autoCollapse.
 */
package app.pdf.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewParent;

import com.test.hftq.reader.view.PDFEditView;

public final class ViewTask implements Runnable {

    public final int ID;
    public final PDFEditView view;

    public ViewTask(PDFEditView view, int id) {
        this.ID = id;
        this.view = view;
    }

    @Override
    public final void run() {
        PDFEditView view = this.view;
        switch (ID) {
            case 0: {
                // Parent width (328dp when there is no parent view) minus 48dp.
                ViewParent parent = view.getParent();
                View parentView;
                if (parent instanceof View) {
                    parentView = (View) parent;
                } else {
                    parentView = null;
                }
                // This uses the system density, not the view's own resources. Example at density
                // 2: with no parent, 656 minus 96 gives 560 px; a parent 1080 px wide gives 984
                // px. A parent not yet laid out reports width 0, giving -96. The int cast
                // truncates toward zero.
                view.expandedWidth = (int) ((parentView != null ? parentView.getWidth()
                        : Resources.getSystem().getDisplayMetrics().density * 328.0F)
                        - Resources.getSystem().getDisplayMetrics().density * 48.0F);
                return;
            }
            default:
                view.autoCollapse();
                return;
        }
    }
}
