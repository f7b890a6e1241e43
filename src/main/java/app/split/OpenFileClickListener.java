/*
 * Handles the picker's two buttons with one listener class. kind picks the target screen, and both
 * buttons launch through the launcher passed in, so results return to whatever callback that
 * launcher was registered with.
 */
package app.split;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.test.hftq.tools.split.SplitSearchActivity;
import com.test.hftq.tools.split.SplitSelectFileActivity;
import com.test.hftq.tools.split.SplitSelectPageActivity;

import java.io.File;

/**
 * The split file picker's buttons that open the next screen for a result. Kind 0 (the search
 * button) opens the split search screen; kind 1 (confirm) opens the page screen for the selected
 * file (KEY_FILE_PATH), and does nothing while no file is selected.
 */
public final class OpenFileClickListener implements View.OnClickListener {
    public final ActivityResultLauncher launcher;
    public final SplitSelectFileActivity activity;
    public final int kind;

    public OpenFileClickListener(ActivityResultLauncher launcher, SplitSelectFileActivity activity, int kind) {
        this.launcher = launcher;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        // Kind 0 needs no selection; any kind other than 0 acts as confirm.
        if (kind == 0) {
            launcher.launch(new Intent(activity, SplitSearchActivity.class));
            return;
        }
        kotlin.Pair selected = activity.adapter.selectedItem;
        // With nothing selected yet, the tap is ignored rather than opening the page screen
        // without a file.
        if (selected == null) {
            return;
        }
        // The pair's first value is the selected File, and its absolute path is what the page
        // screen receives.
        String path = ((File) selected.getFirst()).getAbsolutePath();
        launcher.launch(new Intent(activity, SplitSelectPageActivity.class).putExtra("KEY_FILE_PATH", path));
    }
}
