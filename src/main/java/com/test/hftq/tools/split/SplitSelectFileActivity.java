/*
 * Screen in the split flow for selecting a file. Views are resolved lazily, and two coroutines are
 * launched for this activity. Three activity-result launchers are registered in onCreate: one for
 * the open-file button, one for the confirm button and one for the permission banner. Without
 * storage access the banner is shown, together with a dialog whose message highlights an inserted
 * string. insertAdItems rebuilds a file list with placeholder entries marked by the AD_ITEM_PATH
 * path.
 */
package com.test.hftq.tools.split;

import kotlin.Pair;
import kotlin.Lazy;

import collect.ListUtils;

import dialogs.MessageDialogFragment;

import app.collections.NullChecks;

import P1.C_2;

import text.StringUtils;
import text.StringMatchUtils;

import coroutines.CoroutineLauncher;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import app.select.FileListAdapter;

import app.split.BaseSplitActivity;
import app.split.SelectFileViewFinder;
import app.split.SelectFileCallback;
import app.split.OpenFileClickListener;
import app.split.SplitPdfFileFilter;
import app.split.SplitSelectFileScanner;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;

import androidx.activity.result.ActivityResultLauncher;

import clicks.LaunchClickListener;

import app.files.rename.ClickDispatcher;
import app.split.SplitPdfFileFilterKt;
import app.split.SplitSelectFileScannerKt;

public final class SplitSelectFileActivity extends BaseSplitActivity {

    public final Lazy backButton = AppUtils.createLazy(new SelectFileViewFinder(this, 4));

    public final Lazy openFileButton = AppUtils.createLazy(new SelectFileViewFinder(this, 5));

    public final Lazy recyclerView = AppUtils.createLazy(new SelectFileViewFinder(this, 0));

    public final Lazy confirmButton = AppUtils.createLazy(new SelectFileViewFinder(this, 1));

    public final Lazy permissionBanner = AppUtils.createLazy(new SelectFileViewFinder(this, 2));

    public final FileListAdapter adapter = new FileListAdapter(1);

    /**
     * Any entry whose path already contains AD_ITEM_PATH is dropped first, so padding an already
     * padded list does not double the placeholders.
     */
    public static final ArrayList insertAdItems(SplitSelectFileActivity sourceActivity, List list) {
        sourceActivity.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj : (Iterable) list) {
            if (!StringUtils.contains(((File) ((Pair) obj).getFirst()).getPath(), "AD_ITEM_PATH")) {
                arrayList.add(obj);
            }
        }
        ArrayList mutableList = ListUtils.toMutableList(arrayList);
        // One ad placeholder per started group of ten files, at every eleventh position.
        int size = (mutableList.size() + 9) / 10;
        for (int i = 0; i < size; i++) {
            mutableList.add((i * 11) + 1, new Pair(new File("AD_ITEM_PATH"), new FileRecord("AD_ITEM_PATH", 0L, 0L, 0, false, false, 0, 0L, 0L, null, 1022, null)));
        }
        return mutableList;
    }

    public final Button getConfirmButton() {
        return (Button) this.confirmButton.getValue();
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerView.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean hasPermission;
        super.onCreate(bundle);
        setContentView(2131558455);
        ((ImageButton) this.backButton.getValue()).setOnClickListener(new ClickDispatcher(this, 15));
        // Launchers are registered during onCreate, since androidx requires registration before
        // the activity reaches STARTED.
        ActivityResultLauncher openFileLauncher = registerForActivityResult(new C_2(7), new SelectFileCallback(this, 0));
        ((ImageButton) this.openFileButton.getValue()).setOnClickListener(new OpenFileClickListener(openFileLauncher, this, 0));
        CoroutineLauncher.launch(P_2.e(this), null, 0, SplitPdfFileFilterKt.splitPdfFileFilter(this), 3);
        // The confirm button starts disabled unless the adapter already holds a selection.
        getConfirmButton().setEnabled(this.adapter.selectedItem != null);
        getRecyclerView().setLayoutManager(new SafeLinearLayoutManager(1));
        getRecyclerView().setAdapter(this.adapter);
        this.adapter.selectionListener = new SelectFileViewFinder(this, 3);
        ActivityResultLauncher confirmLauncher = registerForActivityResult(new C_2(7), new SelectFileCallback(this, 1));
        getConfirmButton().setOnClickListener(new OpenFileClickListener(confirmLauncher, this, 1));
        // This launcher is fired by the permission banner's click listener.
        ActivityResultLauncher permissionLauncher = registerForActivityResult(new C_2(2), new SelectFileCallback(this, 2));
        ((View) this.permissionBanner.getValue()).setOnClickListener(new LaunchClickListener(permissionLauncher, 4));
        CoroutineLauncher.launch(P_2.e(this), null, 0, SplitSelectFileScannerKt.splitSelectFileScanner(this), 3);
        // On API 30 and later, all-files access is checked. Earlier versions check the
        // WRITE_EXTERNAL_STORAGE grant, where 0 is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 30) {
            hasPermission = Environment.isExternalStorageManager();
        } else {
            hasPermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
        // With access missing, the banner becomes visible (0 is VISIBLE) and the dialog is shown.
        // Neither happens when access is already granted.
        if (!hasPermission) {
            ((View) this.permissionBanner.getValue()).setVisibility(0);
            String string = getString(2131951733);
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
            String trim = StringMatchUtils.trim(string).toString();
            String string2 = getString(2131952246, trim);
            NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
            SpannableString spannableString = new SpannableString(string2);
            // The trimmed string is looked up in the formatted message. Only when it is found are
            // a colour span and a medium typeface laid over exactly its characters; flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            int indexOf = StringMatchUtils.indexOf(string2, trim, 0, false, 6);
            if (indexOf != -1) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100456)), indexOf, trim.length() + indexOf, 33);
                spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), indexOf, trim.length() + indexOf, 33);
            }
            MessageDialogFragment adNoticeDialog = new MessageDialogFragment();
            Bundle bundle2 = new Bundle();
            // Stored with putCharSequence rather than as a String, so the styled SpannableString,
            // not plain text, goes into the dialog's arguments.
            bundle2.putCharSequence("KEY_CONTENT", spannableString);
            adNoticeDialog.setArguments(bundle2);
            adNoticeDialog.show(getSupportFragmentManager(), (String) null);
        }
    }
}
