/*
 * Base for scroll handle views that hide themselves: posting hideTask on handler later sets the
 * view INVISIBLE.
 */
package app.scroll;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/**
 * A scroll handle as a view on the PDF view: it hides itself when hideTask runs on handler
 * (DragPinchManager posts that a second after a gesture). p3.a_2 is the handle the reader uses.
 */
public abstract class ScrollHandle extends RelativeLayout implements ScrollHandleBase {
    /**
     * Bound to the main looper, so hideTask changes visibility on the UI thread whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideTask = () -> setVisibility(INVISIBLE);

    public ScrollHandle(Context context) {
        super(context);
    }
}
