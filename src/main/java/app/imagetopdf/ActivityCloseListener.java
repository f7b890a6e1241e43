/*
 * Click listener that closes the full-screen image activity it holds whenever its view is clicked.
 */
package app.imagetopdf;

import android.app.Activity;
import android.view.View;

import com.test.hftq.tools.imagetopdf.ITPFullScreenImageActivity;

public final class ActivityCloseListener implements View.OnClickListener {
    public final int mode;

    public final ITPFullScreenImageActivity activity;

    public ActivityCloseListener(ITPFullScreenImageActivity iTPFullScreenImageActivity, int mode) {
        this.mode = mode;
        this.activity = iTPFullScreenImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Activity activity = this.activity;
        // Both the mode 0 branch and the default call finish(), so the mode given to the
        // constructor does not change what a click does.
        switch (this.mode) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
