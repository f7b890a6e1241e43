/*
 * An abstract frame whose subclasses provide the inner page view. To redraw, callers call getView
 * on the layout and then getView on the result, which reaches a plain View.
 */
package reader;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A document view of the office reader that shows its pages in an inner view (getView), whose own
 * view (getView again) is the one to redraw when a picture of the document has been converted.
 */
public abstract class ReaderLayout extends FrameLayout {
    public ReaderLayout(Context context) {
        super(context);
    }

    public abstract Pages getView();

    /** The inner view of a ReaderLayout. */
    public interface Pages {
        View getView();
    }
}
