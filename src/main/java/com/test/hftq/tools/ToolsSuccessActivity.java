/*
 * Shows the result screen after a tool finishes. onCreate reads a source type and two paths from
 * the intent. It resolves each path to a File and FileRecord pair, taken from DocsStore or built
 * as a placeholder, and sets Compose content bound to two state flows. Two lifecycle-scoped
 * coroutines feed those flows: one uses the original and output pairs with the Triple state, the
 * other uses the output pair and path with the outputFile flow. onCreate then updates a daily
 * rewarded counter and may show a rate guide dialog; requestReview starts the review flow.
 */
package com.test.hftq.tools;

import kotlin.Pair;
import kotlin.Triple;

import app.tasks.PathProvider;

import app.ui.listeners.RateGuideDialog;
import app.ui.listeners.ReviewListener;

import coroutines.CoroutineLauncher;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.tools.compress.FileSizeProgress;
import app.tools.compress.DelegatingContent;
import app.tools.compress.CompressCoroutine;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.gms.tasks.Task;
import com.test.hftq.bean.FileRecord;

import app.docs.AppFlags;

import app.helpers.BaseActivity;
import app.helpers.BaseBottomSheetFragment;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.util.Calendar;
import java.util.Iterator;

import app.filescan.DocsStore;

import app.prefs.Prefs;

import app.collections.Intrinsics;

import content.ContentKt;

import androidx.fragment.app.FragmentManager;

public final class ToolsSuccessActivity extends BaseActivity implements ReviewListener {
    public static final int defaultSource;

    static {
        defaultSource = 0;
    }

    public ToolsSuccessActivity() {
    }

    @Override 
    public final void requestReview() {
        final ToolsSuccessActivity activity = this;
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself if the application context is null.
        Context context = applicationContext == null ? this : applicationContext;
        final ReviewManager manager = ReviewManagerFactory.create(context);
        Task task = manager.requestReviewFlow();
        PathProvider pathProvider = new PathProvider(manager, 3, activity);
        // The completion listener gets the manager and this activity, so the step after the
        // review-flow task completes has both.
        task.addOnCompleteListener(pathProvider);
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when the extra is missing; missing paths become empty strings rather than
        // null.
        int ttType = getIntent().getIntExtra("KEY_SOURCE", 1);
        String filePath = getIntent().getStringExtra("KEY_FILE_PATH");
        if (filePath == null) {
            filePath = "";
        }
        String originalFilePath = getIntent().getStringExtra("KEY_ORIGINAL_FILE_PATH");
        if (originalFilePath == null) {
            originalFilePath = "";
        }
        // Linear search of the second component of DocsStore.state for the pair whose File
        // absolute path equals filePath exactly. A relative or empty filePath can never equal an
        // absolute path, so it falls through to the placeholder.
        Iterator iterator = ((Iterable) ((Triple) DocsStore.state.getValue()).getSecond()).iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!Intrinsics.areEqual(((File) ((Pair) next).getFirst()).getAbsolutePath(), filePath));
        Pair outputEntry = (Pair) next;
        // No match: build a placeholder pair whose FileRecord carries the path and the zero, false
        // and null arguments passed here.
        if (outputEntry == null) {
            File file = new File(filePath);
            FileRecord record = new FileRecord(filePath, 0L, 0L, 0, false, false, 0, 0L, 0L, null, 1022, null);
            outputEntry = new Pair(file, record);
        }
        // state starts as (0, "", "") and is shared by the content and the size-progress block;
        // outputFile is shared by the content and the second coroutine, so their updates reach the
        // screen.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new Triple(0, "", ""));
        MutableStateFlow outputFile = StateFlowKt.MutableStateFlow(outputEntry);
        DelegatingContent delegatingContent = new DelegatingContent(ttType, outputFile, state);
        ContentKt.setContent(this, new ComposableLambdaImpl(-632254000, true, delegatingContent));
        // Same lookup as above, for originalFilePath, with the same placeholder fallback.
        Iterator iterator1 = ((Iterable) ((Triple) DocsStore.state.getValue()).getSecond()).iterator();
        Object next1;
        do {
            if (!iterator1.hasNext()) {
                next1 = null;
                break;
            }
            next1 = iterator1.next();
        } while (!Intrinsics.areEqual(((File) ((Pair) next1).getFirst()).getAbsolutePath(), originalFilePath));
        Pair originalEntry = (Pair) next1;
        if (originalEntry == null) {
            File file = new File(originalFilePath);
            FileRecord record = new FileRecord(originalFilePath, 0L, 0L, 0, false, false, 0, 0L, 0L, null, 1022, null);
            originalEntry = new Pair(file, record);
        }
        // Both coroutines run in the lifecycle scope and are cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, FileSizeProgress.fileSizeProgressBlock(ttType, originalEntry, outputEntry, state), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new CompressCoroutine(outputEntry, filePath, outputFile, null), 3);
        // Only source types 1, 2, 3, 5 and 9 count. Prefs here takes the value first and the key
        // second. E.g. a count of 2 with the expiry still ahead becomes 3; once past the expiry
        // the count resets to 1 and a new expiry is stored.
        if (5 == ttType || 3 == ttType || 9 == ttType || 1 == ttType || 2 == ttType) {
            if (Prefs.getLong(0L, "KET_REWARDED_EXPIRED_TIME") > System.currentTimeMillis()) {
                Prefs.putInt(Prefs.getInt(0, "KEY_REWARDED_COUNT") + 1, "KEY_REWARDED_COUNT");
            } else {
                Prefs.putInt(1, "KEY_REWARDED_COUNT");
                // Expire at the next midnight
                Calendar toLocalDate = Calendar.getInstance();
                toLocalDate.set(11, 0);
                toLocalDate.set(12, 0);
                toLocalDate.set(13, 0);
                toLocalDate.set(14, 0);
                toLocalDate.add(5, 1);
                Prefs.putLong(toLocalDate.getTime().getTime(), "KET_REWARDED_EXPIRED_TIME");
            }
        }
        // Shown when supported and the shown flag is false (false when unset); this method only
        // reads that flag.
        if (AppFlags.isSupported() && !Prefs.getBoolean("KEY_RATE_GUIDE_HAS_SHOWN", false)) {
            BaseBottomSheetFragment rateGuideDialog = new RateGuideDialog();
            FragmentManager fragmentManager = getSupportFragmentManager();
            rateGuideDialog.show(fragmentManager, null);
        }
    }
}
