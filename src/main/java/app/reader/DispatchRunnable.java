/*
 * Runs one of several UI actions on an untyped target, with kind choosing the action, so a single
 * Runnable type can be posted to a view or handler. Kind 0 scrolls an office reader's page view to
 * page value, kind 5 shows a string resource as a toast, and any kind above 6 or below 0 hands
 * value to the PDF view of a SearchHandler. The caller must pair each kind with a target of the
 * matching class, or the cast in run throws ClassCastException.
 */
package app.reader;

import android.view.View;
import android.widget.Toast;

import app.helpers.BaseActivity;
import app.pdf.SearchHandler;
import app.scroll.ScalableListLayout;
import com.test.hftq.reader.OfficeReaderActivity;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Meaning depends on kind: a page index for kind 0, a string resource id for kind 5, and the
     * first argument to K for the default branch.
     */
    public final int value;

    public DispatchRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // A missing page holder or page view turns the scroll into a silent no-op.
                    OfficePageHolder pageHolder = ((OfficeReaderActivity) target).pageHolder;
                    if (pageHolder != null) {
                        ScalableListLayout pageView = pageHolder.getPageView();
                        if (pageView != null) {
                            pageView.scrollToPage(value);
                        }
                    }
                    return;
                }
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                {
                    return;
                }
            case 5:
                {
                    BaseActivity activity = (BaseActivity) target;
                    // The toast is skipped once the activity is finishing or destroyed, so none is
                    // raised from a screen being torn down; duration 1 is Toast.LENGTH_LONG.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        Toast.makeText(activity, activity.getString(value), 1).show();
                    }
                    return;
                }
            case 6:
                return;
            default:
                ((SearchHandler) target).pdfView.K(value, false);
                return;
        }
    }
}
