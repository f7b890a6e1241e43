/*
 * Reacts to edits in several search fields, with kind choosing which screen owns the field: 0 the
 * office reader, 1 the PDF toolbar, 2 the merge search, 3 the tools search and 4 the split search.
 * After each change, the screen's clear button is shown only while the text is non-empty. Kinds 2
 * to 4 also refilter their file lists by base name and push the result to the screen. Only
 * afterTextChanged does any work; the before and on callbacks change nothing, and any other kind
 * is ignored.
 */
package app.reader;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;

import kotlin.Pair;
import app.docs.DocFilesKt;
import app.text.StringMatchUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.view.PDFToolbar;
import com.test.hftq.tools.merge.MergeSearchActivity;
import com.test.hftq.tools.select.ToolsSearchActivity;
import com.test.hftq.tools.split.SplitSearchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * KeyEvent.Callback is implemented by both Activity and View, so one field can hold the
     * activities and the PDFToolbar. The kind must match the target's class, or the cast in
     * afterTextChanged fails.
     */
    public final KeyEvent.Callback target;

    public SearchTextWatcher(KeyEvent.Callback obj, int i) {
        kind = i;
        target = obj;
    }

    private final void searchViewAfterTextChanged(Editable editable) {}

    private final void beforeOfficeSearchChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onOfficeSearchChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void beforeToolbarSearchChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onToolbarSearchChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void beforeMergeSearchChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onMergeSearchChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void beforeToolsSearchChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onToolsSearchChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void beforeSplitSearchChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onSplitSearchChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void beforeInputLayoutChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void onInputLayoutChanged(int i, int i1, int i2, CharSequence sequence) {}

    private final void searchViewBeforeTextChanged(int i, int i1, int i2, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        KeyEvent.Callback obj = target;
        switch (kind) {
            case 0:
                {
                    int instanceCount = OfficeReaderActivity.instanceCount;
                    ((ImageView) ((OfficeReaderActivity) obj).clearButton.getValue()).setVisibility(String.valueOf(editable).length() > 0 ? 0 : 8);
                    return;
                }
            case 1:
                // The toolbar's clear button is reached through a static accessor that takes the
                // toolbar as its argument.
                PDFToolbar.getClearButton((PDFToolbar) obj).setVisibility(String.valueOf(editable).length() > 0 ? 0 : 8);
                return;
            case 2:
                {
                    MergeSearchActivity mergeSearchActivity = (MergeSearchActivity) obj;
                    String query = String.valueOf(editable);
                    ((ImageView) mergeSearchActivity.clearButton.getValue()).setVisibility(query.length() > 0 ? 0 : 8);
                    // An empty query shows the whole filteredList again. Filtering always builds a
                    // new list and leaves filteredList unchanged, so clearing the text restores
                    // every entry.
                    if (query.length() == 0) {
                        mergeSearchActivity.updateResults((List) mergeSearchActivity.filteredList);
                    } else {
                        Iterable files = (Iterable) mergeSearchActivity.filteredList;
                        ArrayList list = new ArrayList<>();
                        for (Object entry : files) {
                            // Each entry is a Pair whose first element is a File, and the query is
                            // tested against DocFilesKt.getBaseName of that file with the flag
                            // true. For query "rep", "report.pdf" is kept and "notes.pdf" dropped.
                            if (StringMatchUtils.containsIgnoreCase(DocFilesKt.getBaseName((File) ((Pair) entry).getFirst()), query, true)) {
                                list.add(entry);
                            }
                        }
                        mergeSearchActivity.updateResults(list);
                    }
                    return;
                }
            case 3:
                {
                    ToolsSearchActivity toolsSearchActivity = (ToolsSearchActivity) obj;
                    String query = String.valueOf(editable);
                    ((ImageView) toolsSearchActivity.clearButton.getValue()).setVisibility(query.length() > 0 ? 0 : 8);
                    // Same flow as the merge case, except results go through the static
                    // showResults helper, which takes the activity explicitly.
                    if (query.length() == 0) {
                        ToolsSearchActivity.showResults(toolsSearchActivity, toolsSearchActivity.results);
                    } else {
                        Iterable files = (Iterable) toolsSearchActivity.results;
                        ArrayList list = new ArrayList<>();
                        for (Object entry : files) {
                            if (StringMatchUtils.containsIgnoreCase(DocFilesKt.getBaseName((File) ((Pair) entry).getFirst()), query, true)) {
                                list.add(entry);
                            }
                        }
                        ToolsSearchActivity.showResults(toolsSearchActivity, list);
                    }
                    return;
                }
            case 4:
                {
                    SplitSearchActivity splitSearchActivity = (SplitSearchActivity) obj;
                    String query = String.valueOf(editable);
                    ((ImageView) splitSearchActivity.clearButton.getValue()).setVisibility(query.length() > 0 ? 0 : 8);
                    // The split screen keeps its full list in results and receives the filtered
                    // copy through its own showResults. Matches keep the order of results, since
                    // they are appended as the loop meets them.
                    if (query.length() == 0) {
                        splitSearchActivity.showResults((List) splitSearchActivity.results);
                    } else {
                        Iterable files = (Iterable) splitSearchActivity.results;
                        ArrayList list = new ArrayList<>();
                        for (Object entry : files) {
                            if (StringMatchUtils.containsIgnoreCase(DocFilesKt.getBaseName((File) ((Pair) entry).getFirst()), query, true)) {
                                list.add(entry);
                            }
                        }
                        splitSearchActivity.showResults(list);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        boolean empty;
        int visibility = 8;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                return;
        }
    }
}
