package app.merge;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.test.hftq.tools.merge.MergeSearchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

// Click handlers of the merge search screen, bundled in a single listener.
// case 0 — back button: closes the activity without a result.
// case 1 — clear button: empties the search EditText.
// other — confirm button: reads every checked item's absolute path,
//   puts them in a String[] under "KEY_SEARCH_RESULT_FILE_PATH_LIST",
//   sets RESULT_OK, and finishes.
public final class MergeSearchClickListener implements View.OnClickListener {
    public final int action;
    public final MergeSearchActivity activity;

    public MergeSearchClickListener(MergeSearchActivity mergeSearchActivity, int i) {
        this.action = i;
        this.activity = mergeSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        MergeSearchActivity mergeSearchActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MergeSearchActivity.NO_SELECTION;
                // No setResult here, so the caller receives RESULT_CANCELED.
                mergeSearchActivity.finish();
                return;
            case 1:
                // Clears the search input.
                int i2 = MergeSearchActivity.NO_SELECTION;
                // Reading the value runs the lazy lookup of the input field if it has not run yet.
                Object value = mergeSearchActivity.searchInput.getValue();
                Oa.i_2.d(value, "getValue(...)");
                ((EditText) value).setText("");
                return;
            default:
                int i3 = MergeSearchActivity.NO_SELECTION;
                Intent intent = new Intent();
                ArrayList checkedItems = (ArrayList) mergeSearchActivity.fileAdapter.checkedItems;
                ArrayList paths = new ArrayList(Ca.p_2.a0(checkedItems));
                Iterator it = checkedItems.iterator();
                while (it.hasNext()) {
                    // Paths follow the order of checkedItems. An entry whose value is not a File
                    // throws ClassCastException.
                    paths.add(((File) ((kotlin.Pair) it.next()).getFirst()).getAbsolutePath());
                }
                // With nothing checked, an empty array is still returned.
                intent.putExtra("KEY_SEARCH_RESULT_FILE_PATH_LIST", (String[]) paths.toArray(new String[0]));
                // -1 is Activity.RESULT_OK.
                mergeSearchActivity.setResult(-1, intent);
                mergeSearchActivity.finish();
                return;
        }
    }

}
