/*
 * One click handler for several buttons of SelectActivity, told apart by kind. Only kind 1 sets a
 * result, built from the adapter's selectedItems. Every kind then calls finish, so the other kinds
 * close the screen without touching its result.
 */
package select;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.test.hftq.select.SelectActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The multi-select screen's buttons: 0 back and 2 cancel close the screen; 1 confirm hands the
 * checked files' paths back to the caller (KEY_SELECT_FILE_PATH_LIST) and closes it.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final SelectActivity activity;
    public final int kind;

    public SelectClickListener(SelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ArrayList<String> paths = new ArrayList<>();
            for (Object item : activity.adapter.selectedItems) {
                // Paths keep the order of selectedItems. An empty selection still sets RESULT_OK,
                // with an empty array.
                paths.add(((File) ((kotlin.Pair) item).getFirst()).getAbsolutePath());
            }
            activity.setResult(Activity.RESULT_OK,
                    new Intent().putExtra("KEY_SELECT_FILE_PATH_LIST", paths.toArray(new String[0])));
        }
        activity.finish();
    }
}
