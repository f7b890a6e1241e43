/*
 * Redraws one image row on the sort screen when the edit screen returns a successful result.
 */
package background;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.test.hftq.tools.imagetopdf.ITPSortActivity;

/**
 * The sort screen's result of the image edit screen (ITPEditImageActivity answers RESULT_OK with the
 * KEY_IMAGE_POSITION it was opened with): that image's row is redrawn with its new crop, rotation
 * and filter.
 */
public final class SortResultCallback implements ActivityResultCallback<Object> {
    public final ITPSortActivity activity;
    public final int kind;

    public SortResultCallback(ITPSortActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object output) {
        ActivityResult result = (ActivityResult) output;
        Intent data = result.getData();
        // -1 is Activity.RESULT_OK. A cancelled edit or a result without data leaves the list
        // untouched.
        if (result.getResultCode() != -1 || data == null) {
            return;
        }
        // A missing KEY_IMAGE_POSITION falls back to 0, so the first row is redrawn. Only that one
        // row is rebound, not the whole list.
        activity.imageAdapter.notifyItemChanged(data.getIntExtra("KEY_IMAGE_POSITION", 0));
    }
}
