/*
 * Starts the held result launcher with an input chosen by kind when the view is tapped; the
 * launcher's own callback gets the result.
 */
package app.clicks;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts the held launcher when its view is tapped. Kind 5 (the debug log screen's button, on a
 * GetContent launcher): picks an image ("image/*"), which TaskRunnable hands to UriTask.
 */
public final class LaunchClickListener implements View.OnClickListener {
    public final ActivityResultLauncher launcher;
    public final int kind;

    public LaunchClickListener(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        // Only kind 5 is handled; a wrong kind throws on the first tap, not when the listener is
        // built.
        switch (kind) {
            case 5:
                launcher.launch("image/*");
                return;
            default:
                throw new IllegalStateException("LaunchClickListener kind " + kind);
        }
    }
}
