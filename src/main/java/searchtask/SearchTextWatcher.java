/*
 * Live name filter for the search screen. Each edit lowercases the query, shows or hides the clear
 * button, and rebuilds the adapter's list from the entries in docs whose file name contains the
 * query. docs is a shared Ref, so whatever list is later stored in it is used on the next edit.
 * While it holds anything that is not an Iterable, the match list stays empty. updateEmptyState
 * runs after every new list.
 */
package searchtask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.test.hftq.search.SearchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters the documents held in [docs] (the list the search coroutine loads) by file name as the
 * query changes, ignoring case; the clear button shows only while there is a query.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;
    public final kotlin.jvm.internal.Ref.ObjectRef docs;

    public SearchTextWatcher(SearchActivity activity, kotlin.jvm.internal.Ref.ObjectRef docs) {
        this.activity = activity;
        this.docs = docs;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Locale.ROOT keeps case folding the same on every device locale, and both sides of the
        // contains test below are folded the same way. An empty query matches every name, because
        // contains of an empty string is always true.
        String query = s == null ? "" : s.toString().toLowerCase(Locale.ROOT);
        ((View) activity.clearButton$delegate.getValue()).setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        List<Object> matches = new ArrayList<>();
        Object held = docs.element;
        if (held instanceof Iterable) {
            for (Object item : (Iterable<?>) held) {
                // Each entry must be a kotlin Pair whose first value is a File; any other element
                // fails with a ClassCastException.
                File file = (File) ((kotlin.Pair) item).getFirst();
                if (file.getName().toLowerCase(Locale.ROOT).contains(query)) {
                    matches.add(item);
                }
            }
        }
        activity.adapter.setItems(matches);
        activity.updateEmptyState();
    }
}
