/*
 * An abstract frame that subclasses complete: they supply the page part, and the page part
 * supplies the list view. Callers therefore reach the view to redraw in two calls.
 */
package print;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A print-layout document view of the office reader: its page part (getPrintWord) shows the pages
 * in a list view (getListView), the view to redraw when a picture has been converted.
 */
public abstract class PrintView extends FrameLayout {
    public PrintView(Context context) {
        super(context);
    }

    public abstract PrintWord getPrintWord();

    /** The page part of a PrintView. */
    public interface PrintWord {
        View getListView();
    }
}
