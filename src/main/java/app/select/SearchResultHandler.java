/*
 * Handles two kinds of activity result for ToolsSelectActivity, chosen by callbackType. Type 0
 * takes the search screen's result: it finds the returned path in the adapter list, selects and
 * scrolls to that row, and enables the action button. Any other type takes a picked document Uri,
 * resolves it to a path and passes both to ImportUriTask in a coroutine.
 */
package app.select;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;
import app.collections.Intrinsics;
import app.helpers.AppHelpers;
import app.helpers.BaseActivity;

import com.test.hftq.tools.select.ToolsSelectActivity;

import java.io.File;
import java.util.Iterator;

/**
 * Activity result callbacks of ToolsSelectActivity: the search result and a picked document Uri.
 */
public final class SearchResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final int callbackType;
    public final ToolsSelectActivity activity;

    public SearchResultHandler(ToolsSelectActivity toolsSelectActivity, int i) {
        this.callbackType = i;
        this.activity = toolsSelectActivity;
    }

    @Override // f.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        String path;
        String stringExtra;
        ToolsSelectActivity toolsSelectActivity = this.activity;
        switch (this.callbackType) {
            case 0:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                int i = ToolsSelectActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // scheduleResumeAction runs first and dismissSplash last for every result of this
                // type, whether or not a path came back.
                BaseActivity.scheduleResumeAction(toolsSelectActivity);
                Intent intent = activityResult.getData();
                // A missing intent or extra becomes "", and the length check below then skips the
                // lookup.
                if (intent == null || (stringExtra = intent.getStringExtra("KEY_SEARCH_RESULT_FILE_PATH")) == null) {
                    stringExtra = "";
                }
                if (stringExtra.length() > 0) {
                    FileListAdapter fileListAdapter = toolsSelectActivity.adapter;
                    Iterator iterator = fileListAdapter.items.iterator();
                    // Linear search for the first entry whose absolute path equals the result. i2
                    // ends as -1 if no entry matches. Example: paths [/x/a.pdf, /x/b.pdf] and
                    // result /x/b.pdf give i2 = 1.
                    int i2 = 0;
                    while (true) {
                        if (iterator.hasNext()) {
                            if (stringExtra.equals(((File) ((kotlin.Pair) iterator.next()).getFirst()).getAbsolutePath())) {
                                break;
                            } else {
                                i2++;
                            }
                        } else {
                            i2 = -1;
                            break;
                        }
                    }
                    // Only a found row changes the selection, the scroll position and the action
                    // button. The RecyclerView comes from a new SelectViewProvider with id 0.
                    if (i2 >= 0) {
                        fileListAdapter.setSelectedItem((kotlin.Pair) fileListAdapter.items.get(i2));
                        ((RecyclerView) new SelectViewProvider(toolsSelectActivity, 0).invoke()).scrollToPosition(i2);
                        toolsSelectActivity.getActionButton().setEnabled(true);
                    }
                }
                BaseActivity.dismissSplash(toolsSelectActivity);
                return;
            default:
                Uri uri = (Uri) obj;
                int i3 = ToolsSelectActivity.CLASS_INIT;
                // The Uri is null when the picker closes without a choice, and then nothing
                // happens.
                if (uri != null) {
                    Ref.ObjectRef fileHolder = new Ref.ObjectRef();
                    try {
                        // A failed path lookup prints its stack trace and becomes "", but the
                        // import still launches with the Uri. The ObjectRef is a mutable holder
                        // for the path that is shared with the task.
                        path = AppHelpers.getRealPathFromUri(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        path = "";
                    }
                    fileHolder.element = path;
                    Ya.CoroutineLauncher.launch(P_2.e(toolsSelectActivity), null, 0, ImportUriTask.importUriTask(fileHolder, toolsSelectActivity, uri), 3);
                    return;
                }
                return;
        }
    }
}
