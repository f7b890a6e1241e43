/*
 * Handles the buttons of ToolsSearchActivity by action code. Code 0 closes the screen and code 1
 * empties the search input. Any other code returns the selected file's absolute path to the caller
 * and then closes the screen.
 */
package app.select;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.docs.AppLog;

import com.test.hftq.tools.select.ToolsSearchActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Listener for the search activity buttons.
 * actionCode 0 = back, 1 = clear, other = continue
 */
public final class SearchActionClickListener implements View.OnClickListener {
    public final int actionCode;
    public final ToolsSearchActivity activity;

    public SearchActionClickListener(ToolsSearchActivity toolsSearchActivity, int i) {
        this.actionCode = i;
        this.activity = toolsSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToolsSearchActivity toolsSearchActivity = this.activity;
        switch (this.actionCode) {
            case 0:
                int i = ToolsSearchActivity.CLASS_INIT;
                toolsSearchActivity.finish();
                return;
            case 1:
                int i2 = ToolsSearchActivity.CLASS_INIT;
                ((EditText) toolsSearchActivity.searchInput.getValue()).setText("");
                return;
            default:
                int i3 = ToolsSearchActivity.CLASS_INIT;
                // The selection is read twice, once for the log line and once for the result, each
                // time from the adapter's selectedItem at click time.
                ArrayList arrayList = AppLog.logs;
                kotlin.Pair fileEntry = toolsSearchActivity.adapter.selectedItem;
                File file = fileEntry != null ? (File) fileEntry.getFirst() : null;
                AppLog.log("btnContinue " + (file != null ? file.getAbsolutePath() : null));
                Intent intent = new Intent();
                kotlin.Pair fileEntry2 = toolsSearchActivity.adapter.selectedItem;
                File file2 = fileEntry2 != null ? (File) fileEntry2.getFirst() : null;
                String path = file2 != null ? file2.getAbsolutePath() : null;
                // With nothing selected the extra is "". SearchResultHandler then treats it as no
                // result, because it acts only on a path that is not empty.
                intent.putExtra("KEY_SEARCH_RESULT_FILE_PATH", path != null ? path : "");
                // -1 is Activity.RESULT_OK. setResult comes before finish so that the caller
                // receives this intent.
                toolsSearchActivity.setResult(-1, intent);
                toolsSearchActivity.finish();
                return;
        }
    }
}
