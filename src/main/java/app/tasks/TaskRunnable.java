package app.tasks;


import app.splash2.AdState;


import callbacks.LoaderCallback;

import capture.SemanticsChangeReporter;

import app.collections.Intrinsics;

import collections.CollectionsKt;

import kotlin.Pair;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.helpers.AppHelpers;
import app.helpers.BaseActivity;
import app.helpers.TransparentDialogFragment;

import app.imagetopdf.ColorResources;

import maps.RenderHandler;

import app.merge.ObservedBaseActivity;

import platform.ComposeHostView;
import platform.NodeEntry;
import platform.NodeSnapshot;

import app.reader.OfficeController;

import semantics.OpenSearchResultTask;
import semantics.PropertyConfig;
import semantics.PropertyKey;
import semantics.UiNode;


import app.split.BaseSplitActivity;

import text.TextValue;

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
     * The target must be the type the chosen kind casts it to, or run() throws ClassCastException.
     * Any kind outside 0 to 28 falls to the default branch, which treats the target as a
     * BaseActivity.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((VelocityTracker) target).recycle();
                return;
            case 2: {
                int i = OfficeReaderActivity.FLAG_NONE;
                ((OfficeReaderActivity) target).getWindow().clearFlags(128);
                return;
            }
            case 5: {
                ReaderHost host = (ReaderHost) target;
                try {
                    OfficeController controller = host.getDocument();
                    View view = controller.getActiveView();
                    // Falls back to the state's view when there is no active view; a null from
                    // both just skips the invalidate.
                    if (view == null) {
                        view = controller.state.getView();
                    }
                    if (view != null) {
                        view.invalidate();
                    }
                } catch (Exception e) {
                    // Exceptions are printed and swallowed, so a failed redraw never reaches the
                    // caller of run().
                    e.printStackTrace();
                }
                return;
            }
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
                // Sums the sizes of all pending files. A missing file counts as 0 bytes because
                // File.length() returns 0 for it.
                long totalBytes = 0;
                for (Pair file : (ArrayList<Pair>) ObservedBaseActivity.pendingRecords) {
                    totalBytes += ((File) file.getFirst()).length();
                }
                // Longer merges animate longer, capped at 30 seconds.
                long calculatedDuration = 5000 + (totalBytes >> 12);
                // One millisecond is added per 4096 bytes. Example: 40 MiB is 41,943,040 bytes,
                // which adds 10,240 ms for 15,240 ms in all. The 30,000 ms cap is reached from
                // 102,400,000 bytes up.
                long finalDuration = calculatedDuration > 30000 ? 30000 : calculatedDuration;
                MergeProgressActivity activity = (MergeProgressActivity) target;
                activity.fastAnimator.setDuration(finalDuration);
                activity.fastAnimator.start();
                return;
            }
            case 13: {
                SemanticsChangeReporter helper = (SemanticsChangeReporter) target;
                if (helper.isEnabled()) {
                    ComposeHostView ui = helper.view;
                    ui.refresh(true);
                    // Both reports compare against previousRoot, so they must run before
                    // previousRoot is replaced at the end of this branch.
                    helper.reportAppearedNodes(ui.getSemanticsOwner().getRootNode(), helper.previousRoot);
                    helper.reportDisappearedNodes(ui.getSemanticsOwner().getRootNode(), helper.previousRoot);
                    RenderHandler current = helper.currentNodes();
                    int[] keys = current.keys;
                    long[] metadata = current.metadata;
                    int length = metadata.length - 2;
                    RenderHandler previous = helper.previousNodes;
                    // Each metadata word covers eight slots; a low byte below 0x80 marks a filled slot.
                    if (length >= 0) {
                        int group = 0;
                        while (true) {
                            long l = metadata[group];
                            // This equals the full 0x80 mask only when every byte in the word has
                            // its high bit set and its lowest bit clear, so such a group has no
                            // filled slot and is skipped whole.
                            if ((((~l) << 7) & l & -9187201950435737472L) != -9187201950435737472L) {
                                // With group below length, group - length is negative, ~ of it is
                                // non-negative and the shift gives 0, so 8 slots are scanned. At
                                // group == length it gives 1, so the last group scans 7 slots.
                                // Example: 3 metadata words give length 1, so group 0 scans 8
                                // slots and group 1 scans 7.
                                int slotCount = 8 - ((~(group - length)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((l & 255) < 128) {
                                        int id = keys[(group << 3) + slot];
                                        // A node with no previous snapshot reports its text
                                        // unconditionally; one that has a snapshot reports only
                                        // when the first TextValue differs.
                                        NodeSnapshot previousSnapshot = (NodeSnapshot) previous.get(id);
                                        NodeEntry entry = (NodeEntry) current.get(id);
                                        UiNode node;
                                        if (entry != null) {
                                            node = entry.node;
                                        } else {
                                            node = null;
                                        }
                                        // Every key in the current map must have an entry with a
                                        // node; a missing one fails here instead of being skipped.
                                        if (node == null) {
                                            LoaderCallback.fail("no value for specified key");
                                            throw null;
                                        }
                                        PropertyConfig config = node.config;
                                        int nodeId = node.id;
                                        LinkedHashMap properties = config.properties;
                                        if (previousSnapshot == null) {
                                            for (Map.Entry action2 : (Iterable<Map.Entry>) config) {
                                                Object key = action2.getKey();
                                                PropertyKey textKey = OpenSearchResultTask.textKey;
                                                if (Intrinsics.areEqual(key, textKey)) {
                                                    Object o2 = properties.get(textKey);
                                                    if (o2 == null) {
                                                        o2 = null;
                                                    }
                                                    List list = (List) o2;
                                                    // String.valueOf on a null TextValue yields the text
                                                    // "null", so a node without text still sends a
                                                    // report.
                                                    helper.reportTextChanged(nodeId, String.valueOf(list != null ? (TextValue) CollectionsKt.firstOrNull(list) : null));
                                                }
                                            }
                                        } else {
                                            for (Map.Entry entry3 : (Iterable<Map.Entry>) config) {
                                                PropertyKey action3 = (PropertyKey) entry3.getKey();
                                                PropertyKey textKey = OpenSearchResultTask.textKey;
                                                if (Intrinsics.areEqual(action3, textKey)) {
                                                    Object obj = previousSnapshot.config.properties.get(textKey);
                                                    if (obj == null) {
                                                        obj = null;
                                                    }
                                                    List list2 = (List) obj;
                                                    TextValue value = list2 != null ? (TextValue) CollectionsKt.firstOrNull(list2) : null;
                                                    Object obj2 = properties.get(textKey);
                                                    if (obj2 == null) {
                                                        obj2 = null;
                                                    }
                                                    List list3 = (List) obj2;
                                                    TextValue value2;
                                                    if (list3 != null) {
                                                        value2 = (TextValue) CollectionsKt.firstOrNull(list3);
                                                    } else {
                                                        value2 = null;
                                                    }
                                                    if (!Intrinsics.areEqual(value, value2)) {
                                                        helper.reportTextChanged(nodeId, String.valueOf(value2));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    l >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this break ends
                                // the walk right after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The snapshots are rebuilt from the current nodes so the next run compares
                    // against this pass and not an older one.
                    previous.clear();
                    RenderHandler current2 = helper.currentNodes();
                    int[] keys2 = current2.keys;
                    Object[] values2 = current2.values;
                    long[] metadata2 = current2.metadata;
                    int length2 = metadata2.length - 2;
                    if (length2 >= 0) {
                        int mapped = 0;
                        while (true) {
                            long mask = metadata2[mapped];
                            if ((((~mask) << 7) & mask & -9187201950435737472L) != -9187201950435737472L) {
                                int slotCount2 = 8 - ((~(mapped - length2)) >>> 31);
                                for (int slot2 = 0; slot2 < slotCount2; slot2++) {
                                    if ((mask & 255) < 128) {
                                        int j = (mapped << 3) + slot2;
                                        int id2 = keys2[j];
                                        NodeEntry entry2 = (NodeEntry) values2[j];
                                        previous.set(id2, new NodeSnapshot(entry2.node, helper.currentNodes()));
                                    }
                                    mask >>= 8;
                                }
                                if (slotCount2 != 8) {
                                    break;
                                }
                            }
                            if (mapped == length2) {
                                break;
                            }
                            mapped++;
                        }
                    }
                    helper.previousRoot = new NodeSnapshot(ui.getSemanticsOwner().getRootNode(), helper.currentNodes());
                    // Cleared only after the snapshots are rebuilt. When reporting is disabled,
                    // nothing here runs and the flag keeps its value.
                    helper.changesPending = false;
                    return;
                }
                return;
            }
            case 16: {
                AdState adState = AdState.INSTANCE;
                BaseSplitActivity activity2 = (BaseSplitActivity) target;
                UiUtils.refresh(activity2, false, null, 6);
                return;
            }
            case 17: {
                int value = 0; // a class-init read of a static SplitProgressActivity does not have
                ((SplitProgressActivity) target).animateProgress();
                return;
            }
            default: {
                BaseActivity activity = (BaseActivity) target;
                TransparentDialogFragment dialog = activity.loadingDialog;
                // Nothing is shown when the dialog is already added or the host's state is saved.
                if (!dialog.isAdded() && !activity.getSupportFragmentManager().isStateSaved()) {
                    try {
                        FragmentManager host2 = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = host2.beginTransaction();
                        // The dialog is removed and then added in the same transaction, so it is
                        // never added twice.
                        transaction.remove(dialog);
                        String className = AppHelpers.class.getSimpleName();
                        // The id returned by the commit is kept on the dialog.
                        dialog.show(transaction, className);
                        return;
                    } catch (IllegalStateException e2) {
                        // An IllegalStateException from the transaction is printed and dropped, so
                        // the loading dialog just does not appear.
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            }
        }
    }
}
