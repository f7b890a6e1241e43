/*
 * One click handler for the search screen's buttons, chosen by action. 0 closes the screen, 1
 * empties the search field, and any other value returns the selected file's path to the caller as
 * a result, then closes.
 */
package app.split;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.collections.Intrinsics;
import kotlin.Pair;
import com.test.hftq.tools.split.SplitSearchActivity;

import java.io.File;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final SplitSearchActivity activity;

    public SearchClickListener(SplitSearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String empty = "";
        SplitSearchActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultValue = SplitSearchActivity.defaultValue;
                activity.finish();
                return;
            }
            case 1: {
                int defaultValue = SplitSearchActivity.defaultValue;
                Object value = activity.searchInput.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((EditText) value).setText("");
                return;
            }
            default: {
                int defaultValue = SplitSearchActivity.defaultValue;
                Intent intent = new Intent();
                // With no selection, or a selection whose File is null, an empty string is sent
                // under KEY_SEARCH_RESULT_FILE_PATH instead of leaving the extra out.
                Pair selected = activity.adapter.selectedItem;
                File file;
                String absolutePath = null;
                if (selected != null && (file = (File) selected.getFirst()) != null) {
                    absolutePath = file.getAbsolutePath();
                }
                intent.putExtra("KEY_SEARCH_RESULT_FILE_PATH", absolutePath != null ? absolutePath : empty);
                // -1 is RESULT_OK. The result has to be set before finish() so it reaches the
                // caller.
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
        }
    }
}
