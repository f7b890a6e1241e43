/*
 * Lets the user pick more PDF files for a merge from DocsStore's file list. onCreate keeps only
 * entries whose file has a pdf extension, in any letter case, and whose absolute path is not among
 * the paths passed in the intent. It stores them in filteredList and shows them through
 * updateResults. The adapter reports to a MergeActionHandler, the search field to a
 * SearchTextWatcher, and three views to MergeSearchClickListener with indexes 0 to 2.
 * onSelectionRemoved takes selectedItem out of the adapter's checked items and keeps the confirm
 * button enabled only while some item is still checked.
 */
package com.test.hftq.tools.merge;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Lazy;

import collections.EmptyValues;
import collections.PathUtils;

import files.FileUtils;

import app.collections.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import app.reader.SearchTextWatcher;
import app.imagetopdf.ImageListAdapter;
import app.merge.MergeActionHandler;
import app.merge.MergeSearchClickListener;
import app.merge.MergeSearchViewProvider;
import app.merge.ObservedBaseActivity;
import app.util2.AppUtils;
import app.filescan.DocsStore;

import selection.SelectionListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MergeSearchActivity extends ObservedBaseActivity implements SelectionListener {

    public final Lazy backButton = AppUtils.createLazy(new MergeSearchViewProvider(this, 0));

    public final Lazy searchInput = AppUtils.createLazy(new MergeSearchViewProvider(this, 1));

    public final Lazy recyclerView = AppUtils.createLazy(new MergeSearchViewProvider(this, 2));

    public final Lazy emptyView = AppUtils.createLazy(new MergeSearchViewProvider(this, 3));

    public final Lazy clearButton = AppUtils.createLazy(new MergeSearchViewProvider(this, 4));

    /**
     * Holds both the shown rows and checkedItems, the list that onSelectionRemoved edits and
     * tests.
     */
    public final ImageListAdapter fileAdapter = new ImageListAdapter(1);

    public final Lazy confirmButton = AppUtils.createLazy(new MergeSearchViewProvider(this, 5));

    /**
     * Starts as EmptyValues.EMPTY and is replaced in onCreate by the PDF list shown on opening.
     */
    public Object filteredList = EmptyValues.EMPTY;

    /**
     * The entry onSelectionRemoved removes from the checked items; while it is null, nothing is
     * removed unless that list holds a null.
     */
    public Pair selectedItem;

    public static final int NO_SELECTION;

    static {
        NO_SELECTION = 0;
    }

    /**
     * Exactly one of the list and the empty view is visible: for an empty list the RecyclerView is
     * GONE and emptyView is VISIBLE, for one or more items it is the reverse. The items are then
     * handed to the adapter.
     */
    public final void updateResults(List results) {
        Object value = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((RecyclerView) value).setVisibility(((Collection) results).isEmpty() ^ true ? View.VISIBLE : View.GONE);

        Object value1 = this.emptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(value1, "getValue(...)");
        ((View) value1).setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);

        this.fileAdapter.setItems(results);
    }

    @Override
    public final void onSelectionRemoved() {
        ImageListAdapter adapter = this.fileAdapter;
        ArrayList checkedItems = (ArrayList) adapter.checkedItems;
        Pair selected = this.selectedItem;
        // Only checks that the list can be treated as mutable; the removal that follows works on
        // the same list.
        TypeIntrinsics.asMutableList(checkedItems);
        checkedItems.remove(selected);
        // A full refresh redraws every row, so the removed item's checked state is cleared
        // wherever it is shown.
        adapter.notifyDataSetChanged();
        Object confirmButtonValue = this.confirmButton.getValue();
        Intrinsics.checkNotNullExpressionValue(confirmButtonValue, "getValue(...)");
        ((Button) confirmButtonValue).setEnabled(!((ArrayList) adapter.checkedItems).isEmpty());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(2131558441);
        Object backButtonValue = this.backButton.getValue();
        Intrinsics.checkNotNullExpressionValue(backButtonValue, "getValue(...)");
        ((ImageButton) backButtonValue).setOnClickListener(new MergeSearchClickListener(this, 0));

        // Setup RecyclerView
        Object recyclerViewValue = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(recyclerViewValue, "getValue(...)");
        ((RecyclerView) recyclerViewValue).setLayoutManager(new SafeLinearLayoutManager(1));

        // Filter PDF files not already in merge list
        String[] alreadySelectedPaths = getIntent().getStringArrayExtra("KEY_SELECTED_FILE_PATH_LIST");
        // With no extra the array is empty, so indexOfPath finds nothing and every PDF is offered.
        if (alreadySelectedPaths == null) {
            alreadySelectedPaths = new String[0];
        }
        Triple listState = (Triple) DocsStore.state.getValue();
        Iterable allFiles = (Iterable) listState.getSecond();
        ArrayList pdfFiles = new ArrayList();
        // Example: with /a/x.pdf already chosen and files x.pdf, y.PDF and z.txt in /a, only y.PDF
        // is kept, since z.txt fails the extension test and indexOfPath finds x.pdf's path.
        for (Object item : allFiles) {
            Pair entry = (Pair) item;
            String extension = FileUtils.getExtension((File) entry.getFirst());
            if (extension.equalsIgnoreCase("pdf")) {
                String filePath = ((File) entry.getFirst()).getAbsolutePath();
                int idx = PathUtils.indexOfPath(filePath, alreadySelectedPaths);
                if (idx < 0) {
                    pdfFiles.add(item);
                }
            }
        }
        this.filteredList = pdfFiles;
        updateResults(pdfFiles);

        MergeActionHandler handler = new MergeActionHandler(this, 0);
        ImageListAdapter adapter = this.fileAdapter;
        adapter.getClass();
        adapter.callback = handler;
        Object recyclerViewValue2 = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(recyclerViewValue2, "getValue(...)");
        ((RecyclerView) recyclerViewValue2).setAdapter(adapter);
        Object clearButtonValue = this.clearButton.getValue();
        Intrinsics.checkNotNullExpressionValue(clearButtonValue, "getValue(...)");
        ((ImageView) clearButtonValue).setOnClickListener(new MergeSearchClickListener(this, 1));
        // This value is the search input and the next one is the confirm button: text changes go
        // to SearchTextWatcher with index 2, confirm clicks to MergeSearchClickListener with index
        // 2.
        Object backButtonValue2 = this.searchInput.getValue();
        Intrinsics.checkNotNullExpressionValue(backButtonValue2, "getValue(...)");
        ((EditText) backButtonValue2).addTextChangedListener(new SearchTextWatcher(this, 2));
        Object searchInputValue = this.confirmButton.getValue();
        Intrinsics.checkNotNullExpressionValue(searchInputValue, "getValue(...)");
        ((Button) searchInputValue).setOnClickListener(new MergeSearchClickListener(this, 2));
    }


}
