/*
 * Search screen on a classic view layout. Views are resolved lazily, and a coroutine task is
 * launched for this activity. showResults switches between the result list and the empty view.
 * Back, clear, typing, selection and submit are each routed to a listener, watcher or provider
 * holding this activity. results holds the current list and starts as the shared empty list.
 */
package com.test.hftq.tools.select;

import kotlin.Lazy;

import collect.EmptyLists;

import app.collections.NullChecks;

import coroutines.CoroutineLauncher;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import app.select.FileListAdapter;
import app.select.SearchActionClickListener;
import app.select.SearchViewProvider;
import app.select.LoadSearchResultsTask;

import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import app.helpers.BaseActivity;

import java.util.List;

import app.util2.AppUtils;

import app.reader.SearchTextWatcher;

public final class ToolsSearchActivity extends BaseActivity {
    /**
     * Each view lazy resolves on its first getValue. onCreate reads them only after
     * setContentView.
     */
    public final Lazy toolbar = AppUtils.createLazy(new SearchViewProvider(this,3));
    public final Lazy backButton = AppUtils.createLazy(new SearchViewProvider(this,4));
    public final Lazy searchInput = AppUtils.createLazy(new SearchViewProvider(this,5));
    public final Lazy recyclerView = AppUtils.createLazy(new SearchViewProvider(this,6));
    public final Lazy emptyView = AppUtils.createLazy(new SearchViewProvider(this,7));
    public final Lazy clearButton = AppUtils.createLazy(new SearchViewProvider(this,8));
    /**
     * Starts as the shared empty list so the field is never null before anything is loaded.
     */
    public List results = EmptyLists.INSTANCE;
    public final Lazy submitButton = AppUtils.createLazy(new SearchViewProvider(this,0));
    /** The same button as submitButton, under the name the selection callback reads it by. */
    public final Lazy confirmButton = this.submitButton;
    /** Read by the Java helpers before each use of the screen (the class's initialisation). */
    public static final int CLASS_INIT = 0;
    public final Lazy footerView = AppUtils.createLazy(new SearchViewProvider(this,1));
    public final FileListAdapter adapter = new FileListAdapter(0);

    /**
     * Static so helpers holding the activity can push a new list. Visibility 0 is VISIBLE and 8 is
     * GONE: an empty list hides the RecyclerView and shows the empty view, and any other list does
     * the reverse. The adapter receives the list in both cases.
     */
    public static final void showResults(ToolsSearchActivity activity, List list) {
        RecyclerView resultList = (RecyclerView)activity.recyclerView.getValue();
        NullChecks.checkNotNullExpressionValue(resultList, "getValue(...)");
        resultList.setVisibility(list.isEmpty() ^ true ? 0 : 8);
        View empty = (View)activity.emptyView.getValue();
        NullChecks.checkNotNullExpressionValue(empty, "getValue(...)");
        empty.setVisibility(list.isEmpty() ? 0 : 8);
        activity.adapter.setItems(list);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558454);
        ImageButton back = (ImageButton)this.backButton.getValue();
        NullChecks.checkNotNullExpressionValue(back, "getValue(...)");
        back.setOnClickListener(new SearchActionClickListener(this,0));
        RecyclerView resultList = (RecyclerView)this.recyclerView.getValue();
        NullChecks.checkNotNullExpressionValue(resultList, "getValue(...)");
        SafeLinearLayoutManager layoutManager = new SafeLinearLayoutManager(1);
        resultList.setLayoutManager(layoutManager);
        CoroutineLauncher.launch(P_2.e(this), null, 0, LoadSearchResultsTask.loadSearchResultsTask(this), 3);
        // Same lazy as above, so this is the same RecyclerView instance. The adapter is attached
        // here, after the load task has been launched.
        RecyclerView adapterTarget = (RecyclerView)this.recyclerView.getValue();
        NullChecks.checkNotNullExpressionValue(adapterTarget, "getValue(...)");
        adapterTarget.setAdapter(this.adapter);
        ImageView clear = (ImageView)this.clearButton.getValue();
        NullChecks.checkNotNullExpressionValue(clear, "getValue(...)");
        clear.setOnClickListener(new SearchActionClickListener(this,1));
        EditText input = (EditText)this.searchInput.getValue();
        NullChecks.checkNotNullExpressionValue(input, "getValue(...)");
        input.addTextChangedListener(new SearchTextWatcher(this,3));
        // Index 2 is the one value not used by the view lazies above; the adapter calls this
        // provider on selection.
        SearchViewProvider selectionListener = new SearchViewProvider(this,2);
        this.adapter.selectionListener = selectionListener;
        Button submit = (Button)this.submitButton.getValue();
        NullChecks.checkNotNullExpressionValue(submit, "getValue(...)");
        submit.setOnClickListener(new SearchActionClickListener(this,2));
    }
}
