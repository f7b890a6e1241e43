/*
 * Handles the three results the merge select screen asks for: the sort screen's result, a picked
 * document uri, and the search screen's list of checked paths. The two list-related branches end
 * the same way. Each writes the checked count into the count text and enables the confirm button
 * only when more than one item is checked. The search branch rebuilds the adapter's items so that
 * checked entries lead the list, then scrolls to the first row.
 */
package app.merge;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import app.helpers.BaseActivity;
import app.imagetopdf.ImageListAdapter;

import com.test.hftq.tools.merge.MergeSelectActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Result callbacks of the merge select screen, bundled together.
// case 0 — sort screen result: finishes on RESULT_OK, otherwise refreshes the list,
//   the selection count and the confirm button.
// case 1 — picked document: when its uri resolves to no file path, loads it from the uri.
// other — search screen result: reads back the checked file paths, marks the matching items
//   as checked, moves the checked items to the top of the list, refreshes it, scrolls to the top
//   and updates the count and confirm button.
public final class MergeSelectResultHandler implements f.b_2 {
    public final int kind;
    public final MergeSelectActivity activity;

    public MergeSelectResultHandler(MergeSelectActivity mergeSelectActivity, int i) {
        this.kind = i;
        this.activity = mergeSelectActivity;
    }

    @Override
    public final void g(Object obj) {
        boolean z = true;
        MergeSelectActivity mergeSelectActivity = this.activity;
        switch (this.kind) {
            case 0:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                int i2 = MergeSelectActivity.FLAG_NONE;
                Oa.i_2.e(activityResult, "it");
                // -1 is Activity.RESULT_OK, so a completed sort closes this screen too, while any
                // other code only redraws the list and its counters.
                if (activityResult.getResultCode() == -1) {
                    mergeSelectActivity.finish();
                } else {
                    mergeSelectActivity.adapter.notifyDataSetChanged();
                    TextView selectionCountText = mergeSelectActivity.getSelectionCountText();
                    Object[] objArr = new Object[1];
                    ImageListAdapter adapter = mergeSelectActivity.adapter;
                    int size = ((ArrayList) adapter.checkedItems).size();
                    objArr[0] = Integer.valueOf(size);
                    selectionCountText.setText(mergeSelectActivity.getString(2131951835, objArr));
                    Button confirmButton = mergeSelectActivity.getConfirmButton();
                    // One checked item is not enough to merge, so 0 or 1 disables the button and 2
                    // or more enables it.
                    if (((ArrayList) adapter.checkedItems).size() <= 1) {
                        z = false;
                    }
                    confirmButton.setEnabled(z);
                }
                return;
            case 1:
                Uri uri = (Uri) obj;
                int i3 = MergeSelectActivity.FLAG_NONE;
                if (uri != null) {
                    String path;
                    try {
                        // A failed lookup counts as an empty path, so that uri still goes to the
                        // uri loader below.
                        path = AppHelpers.getPathFromUri(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        path = "";
                    }
                    // Only uris without a usable file path start LoadPdfFromUriCoroutine, and a
                    // uri with a non-empty path is left untouched by this branch.
                    if (path == null || path.length() == 0) {
                        Ya.z_2.q(P_2.e(mergeSelectActivity), null, 0, LoadPdfFromUriCoroutine.loadPdfFromUriCoroutine(mergeSelectActivity, uri), 3);
                    }
                }
                return;
            default:
                androidx.activity.result.ActivityResult activityResult2 = (androidx.activity.result.ActivityResult) obj;
                int i4 = MergeSelectActivity.FLAG_NONE;
                Oa.i_2.e(activityResult2, "it");
                // Paired with dismissSplash at the end of this branch, around the whole list
                // rebuild.
                BaseActivity.scheduleResumeAction(mergeSelectActivity);
                ImageListAdapter imageListAdapter = mergeSelectActivity.adapter;
                ArrayList allItems = Ca.n_2.x0((Collection) (List) imageListAdapter.items);
                ArrayList checkedItems = (ArrayList) imageListAdapter.checkedItems;
                Intent intent = activityResult2.getData();
                // A missing intent or a missing extra is treated as an empty array, and the
                // checked items are then still moved to the top.
                String[] stringArrayExtra = intent != null ? intent.getStringArrayExtra("KEY_SEARCH_RESULT_FILE_PATH_LIST") : null;
                if (stringArrayExtra == null) {
                    stringArrayExtra = new String[0];
                }
                ArrayList found = new ArrayList();
                // Each returned path is matched by absolute path against the current items, and
                // the first match wins. Paths with no matching item are skipped.
                for (String str : stringArrayExtra) {
                    Iterator it = allItems.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (Oa.i_2.a(((File) ((kotlin.Pair) next).getFirst()).getAbsolutePath(), str)) {
                                obj = next;
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    kotlin.Pair fileEntry = (kotlin.Pair) obj;
                    if (fileEntry != null) {
                        found.add(fileEntry);
                    }
                }
                // Found entries go in front of those already checked. An entry already checked is
                // filtered out, so it appears only once.
                found.removeAll(checkedItems);
                // Example: with items A, B, C, D, B checked, and paths for C and B returned, found
                // is C, B and then just C after removal. Checked becomes C, B, and the final order
                // is C, B, A, D.
                checkedItems.addAll(0, found);
                allItems.removeAll(checkedItems);
                allItems.addAll(0, checkedItems);
                // The reordered list passes through MergeSelectActivity.insertAdItems before it
                // reaches the adapter.
                imageListAdapter.setItems(MergeSelectActivity.insertAdItems(allItems));
                // A fresh provider of kind 2 fetches the RecyclerView so the list can jump to its
                // first row.
                Object value = new MergeSelectViewProvider(mergeSelectActivity, 2).b();
                Oa.i_2.d(value, "getValue(...)");
                ((RecyclerView) value).scrollToPosition(0);
                // The count is read after the found entries were added to checkedItems, so it
                // includes them.
                int size2 = ((ArrayList) imageListAdapter.checkedItems).size();
                TextView selectionCountText2 = mergeSelectActivity.getSelectionCountText();
                Object[] objArr2 = new Object[1];
                objArr2[0] = Integer.valueOf(size2);
                selectionCountText2.setText(mergeSelectActivity.getString(2131951835, objArr2));
                Button confirmButton2 = mergeSelectActivity.getConfirmButton();
                if (size2 <= 1) {
                    z = false;
                }
                confirmButton2.setEnabled(z);
                BaseActivity.dismissSplash(mergeSelectActivity);
                return;
        }
    }

}
