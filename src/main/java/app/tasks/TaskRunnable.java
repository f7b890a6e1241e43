/*
 * Runs one small UI or bookkeeping action on a stored target, chosen by the integer kind fixed at
 * construction. Each case casts target to the type that action needs, so pairing a kind with the
 * wrong target fails with a ClassCastException when run is called. Any kind without its own case,
 * including unlisted numbers, falls to the default branch, which expects a BaseActivity and shows
 * its loading dialog. No state is kept between runs, so one instance can be run repeatedly.
 */
package app.tasks;


import app.splash2.AdState;




import app.collections.Intrinsics;

import collections.CollectionsKt;

import kotlin.Pair;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.helpers.AppHelpers;
import app.helpers.BaseActivity;
import app.helpers.TransparentDialogFragment;

import app.imagetopdf.ColorResources;


import app.merge.ObservedBaseActivity;


import app.reader.OfficeController;



import app.split.BaseSplitActivity;


import app.ui.UiUtils;


import reader.worker.ReaderHost;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;


import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.settings.SettingsActivity;
import com.test.hftq.splash.SplashActivity;
import com.test.hftq.tools.imagetopdf.ITPProgressActivity;
import com.test.hftq.tools.merge.MergeProgressActivity;
import com.test.hftq.tools.split.SplitProgressActivity;

import java.io.File;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs one of several small tasks on its target, chosen by {@code kind}. */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * Both fields are final, so the action and its target cannot change after construction.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Recycling returns the tracker to its pool, so the caller must not use it after this
            // runs.
            case 1:
                ((VelocityTracker) target).recycle();
                return;
            case 2: {
                int i = OfficeReaderActivity.FLAG_NONE;
                ((OfficeReaderActivity) target).getWindow().clearFlags(128);
                return;
            }
            // Redraws the reader's current document view, preferring the controller's active view
            // and falling back to the view held in its state.
            case 5: {
                ReaderHost host = (ReaderHost) target;
                try {
                    OfficeController controller = host.getDocument();
                    View view = controller.getActiveView();
                    if (view == null) {
                        view = controller.state.getView();
                    }
                    if (view != null) {
                        view.invalidate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Clears the settings screen's pending value back to zero.
            case 6:
                ((SettingsActivity) target).pendingValue = 0;
                return;
            case 7:
                AtomicBoolean created = SplashActivity.created;
                ((SplashActivity) target).startNextActivity();
                return;
            case 10: {
                int progress = ITPProgressActivity.STABILITY;
                ((ITPProgressActivity) target).animateProgress();
                return;
            }
            case 11: {
                int minDuration = MergeProgressActivity.STATE_IDLE;
                long totalBytes = 0;
                // Sums the on-disk sizes of the files queued for merging, each held as the first
                // element of a Pair.
                for (Pair file : (ArrayList<Pair>) ObservedBaseActivity.pendingRecords) {
                    totalBytes += ((File) file.getFirst()).length();
                }
                // Longer merges animate longer, capped at 30 seconds.
                long calculatedDuration = 5000 + (totalBytes >> 12);
                long finalDuration = calculatedDuration > 30000 ? 30000 : calculatedDuration;
                MergeProgressActivity activity = (MergeProgressActivity) target;
                activity.fastAnimator.setDuration(finalDuration);
                activity.fastAnimator.start();
                return;
            }
            case 16: {
                AdState adState = AdState.INSTANCE;
                BaseSplitActivity activity2 = (BaseSplitActivity) target;
                // Refreshes the split screen's UI through UiUtils, passing false, null and 6.
                UiUtils.refresh(activity2, false, null, 6);
                return;
            }
            case 17: {
                int value = 0; // a class-init read of a static SplitProgressActivity does not have
                ((SplitProgressActivity) target).animateProgress();
                return;
            }
            // Shows the activity's loading dialog only when it is not already added and the
            // fragment manager has not saved state, since committing after state is saved throws.
            default: {
                BaseActivity activity = (BaseActivity) target;
                TransparentDialogFragment dialog = activity.loadingDialog;
                if (!dialog.isAdded() && !activity.getSupportFragmentManager().isStateSaved()) {
                    try {
                        FragmentManager host2 = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = host2.beginTransaction();
                        // Removing the dialog first in the same transaction keeps a stale instance
                        // from being added twice; show then adds it with the AppHelpers simple
                        // name as its tag and commits.
                        transaction.remove(dialog);
                        String className = AppHelpers.class.getSimpleName();
                        dialog.show(transaction, className);
                        return;
                    } catch (IllegalStateException e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            }
        }
    }
}
