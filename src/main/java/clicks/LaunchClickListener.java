/*
 * A tap starts the held activity-result launcher, with an input chosen from kind.
 */
package clicks;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts the held launcher when its view is tapped. Kind 4 (the split picker's "no storage
 * permission" panel) asks the system picker for PDFs ("application/pdf"); other kinds launch with
 * no input.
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
        // Example: kind 4 launches with "application/pdf" as input; kind 0, or any kind but 4,
        // passes null, which the launcher's contract must accept.
        launcher.launch(kind == 4 ? "application/pdf" : null);
    }
}
