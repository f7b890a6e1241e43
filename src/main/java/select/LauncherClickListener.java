/*
 * Click handler that starts an already registered ActivityResultLauncher, with the input chosen by
 * kind. The click only calls launch; the result reaches whatever callback was given when the
 * launcher was registered.
 */
package select;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts the held launcher when its view is tapped. Kind 1 launches with no input (contracts that
 * take none); kind 2 asks the photo picker for one image; every other kind (the multi-select
 * screen's folder picker, P1.C_2 kind 3) launches with no initial folder.
 */
public final class LauncherClickListener implements View.OnClickListener {
    public final ActivityResultLauncher launcher;
    public final int kind;

    public LauncherClickListener(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        // Kind 1 and the final else branch do the same thing; only kind 2 passes a built request
        // instead of null.
        if (kind == 1) {
            launcher.launch(null);
        } else if (kind == 2) {
            // The image-to-PDF selection screen's photo picker (PickVisualMedia): one image.
            launcher.launch(app.picker.PickRequestFactory.create());
        } else {
            launcher.launch(null);
        }
    }
}
