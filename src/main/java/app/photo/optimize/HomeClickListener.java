/*
 * Starts one debug screen per tap: the kind given at construction picks the activity class, and a
 * new Intent from the home activity opens it.
 */
package app.photo.optimize;

import android.content.Intent;
import android.view.View;

import com.test.hftq.debug.DebugConfigActivity;
import com.test.hftq.debug.DebugCrashActivity;
import com.test.hftq.debug.DebugHomeActivity;
import com.test.hftq.debug.DebugLogActivity;
import com.test.hftq.debug.DebugScaleListActivity;

/**
 * The buttons of the debug home screen, by the same kind as HomeViewProvider: 0 opens the remote
 * config list, 1 the crash test, 2 the log viewer, 3 the scale list; 4 (the photo button, which the
 * first commit's screen does not bind) the photo optimizer.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final DebugHomeActivity activity;
    public final int kind;

    public HomeClickListener(DebugHomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Class<?> target;
        switch (kind) {
            case 0:
                target = DebugConfigActivity.class;
                break;
            case 1:
                target = DebugCrashActivity.class;
                break;
            case 2:
                target = DebugLogActivity.class;
                break;
            // Kind 4 is the only case outside HomeViewProvider's kinds 0 to 3.
            case 4:
                target = com.test.hftq.debug.DebugOptimizePhotoActivity.class;
                break;
            // Kind 3, and any kind without its own case, opens the scale list, as
            // HomeViewProvider's default does.
            default:
                target = DebugScaleListActivity.class;
                break;
        }
        // No flags or extras are added, so the target starts with a bare Intent.
        activity.startActivity(new Intent(activity, target));
    }
}
