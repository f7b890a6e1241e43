/*
 * Shows the files queued for a merge, kept in ObservedBaseActivity.pendingRecords as pairs of a
 * File and a FileRecord, in a list with an ItemTouchHelper attached. A merge button's text carries
 * the file count. Files whose record has status 2 and no password are handled one at a time.
 * showPasswordPrompt opens a RenameBottomSheet with the first such file's path, and
 * onPasswordResult either stores the typed password and prompts for the next file or, on empty
 * input, drops that file from the list. onCreate wires the views and starts this chain.
 */
package com.test.hftq.tools.merge;

import kotlin.Pair;
import kotlin.Lazy;

import app.files.rename.AlphaHolder;
import app.files.rename.RenameBottomSheet;

import app.signature.ReusableLambda;
import app.signature.SignatureAdapter;

import app.collections.Intrinsics;

import androidx.fragment.app.FragmentManager;

import app.imagetopdf.AdapterSubmitter;
import app.imagetopdf.ReorderTouchCallback;

import merge.MergeSortClickListener;
import merge.MergeSortViewProvider;
import app.merge.ObservedBaseActivity;

import app.util2.AppUtils;

import callbacks.NoOpCallback;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import java.io.File;
import java.util.Iterator;

public final class MergeSortActivity extends ObservedBaseActivity implements AlphaHolder {

    public final Lazy backButton = AppUtils.createLazy(new MergeSortViewProvider(this, 0));

    public final Lazy fileList = AppUtils.createLazy(new MergeSortViewProvider(this, 1));

    public final Lazy mergeButton = AppUtils.createLazy(new MergeSortViewProvider(this, 2));

    public final Lazy helpButton = AppUtils.createLazy(new MergeSortViewProvider(this, 3));

    public final SignatureAdapter fileAdapter;

    public static final int DEFAULT_STATE;

    /** Read by the list's drag handler (AdapterSubmitter) before each drag; the screen's initial state. */
    public static final int defaultSort = 0;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The adapter starts with a placeholder listener and item source; onCreate replaces both.
     */
    public MergeSortActivity() {
        SignatureAdapter adapter = new SignatureAdapter(1);
        adapter.listener = new ReusableLambda(4);
        adapter.items = new NoOpCallback(0);
        this.fileAdapter = adapter;
    }

    /**
     * Finds the first pair whose record is non-null, has status 2 and has a null or empty
     * password. Example: for (a, status 1), (b, status 2, "x") and (c, status 2, "") the sheet
     * opens for c. When no pair matches, or its File is null, nothing is shown.
     */
    public final void showPasswordPrompt() {
        // Find the first record with status 2 that has no password yet
        Iterator iterator = ObservedBaseActivity.pendingRecords.iterator();
        Object item;
        while (true) {
            // Running off the end sets item to null, so the last element visited is not taken as a
            // match.
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
            Pair entry = (Pair) item;
            FileRecord record = (FileRecord) entry.getSecond();
            if (record == null || 2 != record.getStatus()) {
                continue;
            }
            FileRecord record2 = (FileRecord) entry.getSecond();
            String password = record2 != null ? record2.getPassword() : null;
            if (password == null || password.length() == 0) {
                break;
            }
        }
        Pair entry = (Pair) item;
        if (entry != null) {
            Object file = entry.getFirst();
            File file2 = (File) file;
            String path = file2 != null ? file2.getAbsolutePath() : null;
            if (path != null) {
                RenameBottomSheet sheet = new RenameBottomSheet();
                Bundle args = new Bundle();
                args.putString("FILE_PATH", path);
                sheet.setArguments(args);
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                String tag = null;
                sheet.showSafely(fragmentManager, tag);
            }
        }
    }

    public final Button getMergeButton() {
        Object value = this.mergeButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Button) value;
    }

    /**
     * Finds the file again with the same search showPasswordPrompt uses; an empty answer removes
     * that file, and any other answer becomes its password.
     */
    @Override
    public final void onPasswordResult(String newPassword) {
        Intrinsics.checkNotNullParameter(newPassword, "password");
        if (newPassword.length() == 0) {
            // No password given: drop the file that asked for one
            Iterator iterator = ObservedBaseActivity.pendingRecords.iterator();
            // index counts positions as the search walks, so on a break it is the matching pair's
            // position in pendingRecords; with no match it becomes -1.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                Pair entry = (Pair) iterator.next();
                FileRecord record = (FileRecord) entry.getSecond();
                if (record != null && 2 == record.getStatus()) {
                    FileRecord record2 = (FileRecord) entry.getSecond();
                    String password = record2 != null ? record2.getPassword() : null;
                    if (password == null || password.length() == 0) {
                        break;
                    }
                }
                index++;
            }
            ObservedBaseActivity.pendingRecords.remove(index);
            boolean z = false;
            // notifying the single removed position lets the list animate just that row out
            // instead of rebinding every row.
            this.fileAdapter.notifyItemRemoved(index);
            int count = ObservedBaseActivity.pendingRecords.size();
            // Enabled only when two or more files remain: with count 1 the button is disabled,
            // with 3 it is enabled. Its text is the string resource formatted with the new count.
            getMergeButton().setEnabled(count > 1 ? true : z);
            getMergeButton().setText(getString(2131952034, new Object[]{count}));
            return;
        }
        Iterator iterator2 = ObservedBaseActivity.pendingRecords.iterator();
        Object item;
        while (true) {
            if (!iterator2.hasNext()) {
                item = null;
                break;
            }
            item = iterator2.next();
            Pair entry = (Pair) item;
            FileRecord record = (FileRecord) entry.getSecond();
            if (record == null || 2 != record.getStatus()) {
                continue;
            }
            FileRecord record2 = (FileRecord) entry.getSecond();
            String password = record2 != null ? record2.getPassword() : null;
            if (password == null || password.length() == 0) {
                break;
            }
        }
        Pair entry = (Pair) item;
        FileRecord existingRecord = entry != null ? (FileRecord) entry.getSecond() : null;
        if (existingRecord == null && entry != null) {
            final Object file = entry.getFirst();
            final String filePath = ((File) file).getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(filePath, "getAbsolutePath(...)");

            final FileRecord newRecord = new FileRecord(
                    filePath, 0L, 0L, 0, false, false, 0, 0L, 0L, null, 1022, null
            );

            final Pair result = new Pair(file, newRecord);

            int index = ObservedBaseActivity.pendingRecords.indexOf(result);

            ObservedBaseActivity.pendingRecords.set(index, result);
            return;
        }

        if (entry != null) {
            FileRecord record2 = (FileRecord) entry.getSecond();
            if (record2 != null) {
                // The password is set on the record object held by the pair, so pendingRecords
                // carries it without the pair being replaced.
                record2.setPassword(newPassword);
            }
        }
        // This record's password is no longer empty, so the search skips it and prompts for the
        // next status-2 file still lacking one, or shows nothing. Example: in the list above, once
        // c gets "pw" no pair matches.
        showPasswordPrompt();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558443);
        Object backButtonValue = this.backButton.getValue();
        Intrinsics.checkNotNullExpressionValue(backButtonValue, "getValue(...)");
        ((ImageButton) backButtonValue).setOnClickListener(new MergeSortClickListener(this, 0));
        Object fileListValue = this.fileList.getValue();
        Intrinsics.checkNotNullExpressionValue(fileListValue, "getValue(...)");
        ((RecyclerView) fileListValue).setLayoutManager(new SafeLinearLayoutManager(1));

        SignatureAdapter adapter = this.fileAdapter;
        MergeSortViewProvider itemSource = new MergeSortViewProvider(this, 4);
        adapter.getClass();
        // The item source now comes from MergeSortViewProvider with index 4, replacing the
        // constructor's NoOpCallback.
        adapter.items = itemSource;

        Object fileListObject = this.fileList.getValue();
        Intrinsics.checkNotNullExpressionValue(fileListObject, "getValue(...)");
        ((RecyclerView) fileListObject).setAdapter(adapter);
        // The count shown is the size of pendingRecords on opening; onPasswordResult updates it
        // whenever it removes a file.
        getMergeButton().setText(getString(2131952034, new Object[]{ObservedBaseActivity.pendingRecords.size()}));
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ReorderTouchCallback(this, 1));
        Object fileListObject2 = this.fileList.getValue();
        Intrinsics.checkNotNullExpressionValue(fileListObject2, "getValue(...)");
        touchHelper.attachToRecyclerView((RecyclerView) fileListObject2);

        // The adapter's listener now calls through an AdapterSubmitter holding this same
        // ItemTouchHelper.
        adapter.listener = new AdapterSubmitter(touchHelper, 1)::invoke;
        getMergeButton().setOnClickListener(new MergeSortClickListener(this, 1));
        Object helpButtonValue = this.helpButton.getValue();
        Intrinsics.checkNotNullExpressionValue(helpButtonValue, "getValue(...)");
        ((ImageView) helpButtonValue).setOnClickListener(new MergeSortClickListener(this, 2));
        // Called last, after the adapter and buttons are set up, so the first password request
        // appears as the screen opens.
        showPasswordPrompt();
    }

    @Override
    public final void onBackPressed() {
        // Back just finishes this screen; pendingRecords is a static list on ObservedBaseActivity
        // and is not cleared here.
        finish();
    }


}
