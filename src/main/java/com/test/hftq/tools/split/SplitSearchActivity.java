/*
 * Search screen in the split flow. onCreate takes the file entries from the second element of
 * DocsStore's current state and keeps those with a pdf extension. It stores them in results and
 * shows them at once, without a coroutine. The lazy views and listener wiring follow the same
 * pattern as the tools search screen, with SearchViewFinder and SearchClickListener as the
 * helpers.
 */
package com.test.hftq.tools.split;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Triple;

import collect.EmptyLists;

import app.reader.SearchTextWatcher;

import app.collections.NullChecks;

import app.filescan.DocsStore;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.select.FileListAdapter;

import app.split.BaseSplitActivity;
import app.split.SearchViewFinder;
import app.split.SearchClickListener;

import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;

import files.FileUtils;

public final class SplitSearchActivity extends BaseSplitActivity {
    public final Lazy backButton = AppUtils.createLazy(new SearchViewFinder(this,0));
    public final Lazy searchInput = AppUtils.createLazy(new SearchViewFinder(this,1));
    public final Lazy recyclerView = AppUtils.createLazy(new SearchViewFinder(this,2));
    public final Lazy emptyView = AppUtils.createLazy(new SearchViewFinder(this,3));
    public final Lazy clearButton = AppUtils.createLazy(new SearchViewFinder(this,4));
    /**
     * Typed Object. onCreate replaces the empty list with the ArrayList of PDF entries, and other
     * code reading it sees those entries until it is reassigned.
     */
    public Object results = EmptyLists.INSTANCE;
    public final Lazy submitButton = AppUtils.createLazy(new SearchViewFinder(this,5));
    /** The same button as submitButton, under the name the selection callback reads it by. */
    public final Lazy searchButton = this.submitButton;
    public final FileListAdapter adapter = new FileListAdapter(1);

    /**
     * Visibility 0 is VISIBLE and 8 is GONE: an empty list shows only the empty view, and any
     * other list shows only the RecyclerView. The adapter receives the list either way.
     */
    public final void showResults(List list) {
        RecyclerView resultList = (RecyclerView)this.recyclerView.getValue();
        NullChecks.checkNotNullExpressionValue(resultList, "getValue(...)");
        resultList.setVisibility(list.isEmpty() ^ true ? 0 : 8);
        View empty = (View)this.emptyView.getValue();
        NullChecks.checkNotNullExpressionValue(empty, "getValue(...)");
        empty.setVisibility(list.isEmpty() ? 0 : 8);
        this.adapter.setItems(list);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558454);
        ImageButton backButton = (ImageButton) this.backButton.getValue();
        NullChecks.checkNotNullExpressionValue(backButton, "getValue(...)");
        backButton.setOnClickListener(new SearchClickListener(this, 0));
        RecyclerView recyclerView = (RecyclerView) this.recyclerView.getValue();
        NullChecks.checkNotNullExpressionValue(recyclerView, "getValue(...)");
        recyclerView.setLayoutManager(new SafeLinearLayoutManager(1));
        // Each entry is cast to a Pair whose first value is a File; any other shape fails the
        // casts.
        Iterable entries = (Iterable) ((Triple) DocsStore.state.getValue()).getSecond();
        ArrayList pdfEntries = new ArrayList();
        for (Object entry : entries) {
            // Case-insensitive match on the extension: report.PDF is kept, while report.pdfx and
            // report are not.
            if (FileUtils.getExtension((File) ((Pair) entry).getFirst()).equalsIgnoreCase("pdf")) {
                pdfEntries.add(entry);
            }
        }
        this.results = pdfEntries;
        // Items reach the adapter before it is attached below, and attaching it then displays
        // them.
        showResults(pdfEntries);
        RecyclerView recyclerView2 = (RecyclerView) this.recyclerView.getValue();
        NullChecks.checkNotNullExpressionValue(recyclerView2, "getValue(...)");
        recyclerView2.setAdapter(this.adapter);
        ImageView clearButton = (ImageView) this.clearButton.getValue();
        NullChecks.checkNotNullExpressionValue(clearButton, "getValue(...)");
        clearButton.setOnClickListener(new SearchClickListener(this, 1));
        EditText searchInput = (EditText) this.searchInput.getValue();
        NullChecks.checkNotNullExpressionValue(searchInput, "getValue(...)");
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 4));
        // Index 6 is the one value not used by the view lazies above; the adapter calls this
        // finder on selection.
        SearchViewFinder selectionListener = new SearchViewFinder(this, 6);
        this.adapter.selectionListener = selectionListener;
        Button submitButton = (Button) this.submitButton.getValue();
        NullChecks.checkNotNullExpressionValue(submitButton, "getValue(...)");
        submitButton.setOnClickListener(new SearchClickListener(this, 2));
    }
}
