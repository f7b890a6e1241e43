/*
 * Opens the image sort screen from the selection screen through a result launcher. onClick reads
 * the shared ItemStore.selectedItems, so the click does nothing while that list is empty. The sort
 * screen therefore never opens with no images to sort.
 */
package actions;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.test.hftq.tools.imagetopdf.ITPSelectActivity;
import com.test.hftq.tools.imagetopdf.ITPSortActivity;

import app.imagetopdf.ItemStore;

/**
 * The selection screen's scan button (kind 6): with at least one image picked it opens the sort
 * screen through the held launcher (StartActivityForResult), whose RESULT_OK closes the selection
 * screen once the PDF is made.
 */
public final class ImportClickListener implements View.OnClickListener {
    public final ActivityResultLauncher launcher;
    public final int kind;
    public final ITPSelectActivity activity;

    public ImportClickListener(ActivityResultLauncher launcher, int kind, ITPSelectActivity activity) {
        this.launcher = launcher;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        if (ItemStore.selectedItems.isEmpty()) {
            return;
        }
        // Going through the launcher rather than startActivity sends the sort screen's result to
        // the callback the launcher was registered with.
        launcher.launch(new Intent(activity, ITPSortActivity.class));
    }
}
