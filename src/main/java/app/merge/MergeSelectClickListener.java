package app.merge;

import android.content.Intent;
import android.view.View;

import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.merge.MergeSortActivity;

// Click handlers of the merge select screen, bundled in a single listener.
// case 0 — opens the sort screen through the result launcher; other — closes the screen.
public final class MergeSelectClickListener implements View.OnClickListener {
    public final int action;
    public final MergeSelectActivity activity;

    public MergeSelectClickListener(MergeSelectActivity mergeSelectActivity, int i) {
        this.action = i;
        this.activity = mergeSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        MergeSelectActivity mergeSelectActivity = this.activity;
        switch (this.action) {
            case 0:
                androidx.activity.result.ActivityResultLauncher activityResultLauncher = mergeSelectActivity.pickerLauncher;
                // With no launcher, the click does nothing.
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(new Intent(mergeSelectActivity, (Class<?>) MergeSortActivity.class));
                }
                return;
            default:
                int i = MergeSelectActivity.FLAG_NONE;
                // Every action other than 0 closes the screen.
                mergeSelectActivity.finish();
                return;
        }
    }

}
