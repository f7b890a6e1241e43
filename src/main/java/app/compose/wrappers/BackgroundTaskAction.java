/*
 * Wraps up to three captured objects and an integer mode in a no-argument callback. invoke casts
 * the fields according to the mode and then does that mode's work, which in every mode includes
 * launching a coroutine in a scope. Mode 0 starts a FileStateTask for a state flow and a file, and
 * mode 1 opens the billing screen and then launches a DialogShowFlow for a bottom sheet. Mode 2
 * launches a value-forwarding block, and mode 3 sets an int state to 1 and then, only when the
 * global filter mode is 0, launches a RecordTimeTask. Any other mode toggles a Boolean state and
 * emits the selected file paths. Each field plays a different role per mode, so the mode has to
 * match the constructor and arguments used.
 */
package app.compose.wrappers;

import android.content.Intent;

import collections.Collections2;
import collections.CollectionsKt;

import com.test.hftq.billing.BillingActivity;

import kotlin.Pair;
import kotlin.Unit;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function0;

import app.helpers.BaseActivity;
import app.helpers.ComposeBottomSheetFragment;
import app.helpers.DialogShowFlow;

import app.main.ui.EmitPathsTask;
import app.main.ui.FilterModeHolder;
import app.main.ui.ListViewModel;
import app.main.ui.RecordTimeTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.docs.AppLog;

import app.photo.optimize.ForwardValueTask;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;



public final class BackgroundTaskAction implements Function0 {
    /**
     * Picks the branch in invoke; any value other than 0 to 3 falls through to the toggle-and-emit
     * branch.
     */
    public final int mode;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Arguments keep their positions, so in modes 0 to 3 the second field is the CoroutineScope
     * that work is launched in.
     */
    public BackgroundTaskAction(Object button, CoroutineScope scope, Object state, int mode) {
        this.mode = mode;
        this.first = button;
        this.second = scope;
        this.third = state;
    }

    /**
     * Swaps the first two arguments into second and first, which lets the default branch receive a
     * MutableState as second and a CoroutineScope as third.
     */
    public BackgroundTaskAction(Object category, Object event, Object aux, int mode) {
        this.mode = mode;
        this.second = category;
        this.first = event;
        this.third = aux;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                MutableStateFlow holderFlag = (MutableStateFlow) first;
                File file = (File) third;
                FileStateTask fileTask = new FileStateTask(holderFlag, file, null);
                CoroutineBuilders.launch((CoroutineScope) second, null, 0, fileTask, 3);
                break;
            case 1:
                BaseActivity activity = (BaseActivity) first;
                // A null activity only skips the navigation; the dialog flow below is still
                // launched.
                if (activity != null) {
                    activity.startActivity(new Intent(activity, BillingActivity.class));
                }
                DialogShowFlow showFlow = new DialogShowFlow((ComposeBottomSheetFragment) third);
                CoroutineBuilders.launch((CoroutineScope) second, null, 0, showFlow, 3);
                break;
            case 2:
                kotlin.jvm.functions.Function2 forwardTask = ForwardValueTask.forwardValueTaskBlock((FlowCollector) first, (MutableState) third);
                CoroutineBuilders.launch((CoroutineScope) second, null, 0, forwardTask, 3);
                break;
            case 3:
                ((MutableIntState) first).setValue(Integer.valueOf(1));
                // Any nonzero filter mode ends the branch here, after the int state has already
                // been set to 1.
                if (((Number) FilterModeHolder.current.getValue()).intValue() != 0) break;
                RecordTimeTask recordTask = new RecordTimeTask((ListViewModel) third);
                CoroutineBuilders.launch((CoroutineScope) second, null, 0, recordTask, 3);
                break;
            default:
                MutableState holder = (MutableState) second;
                // The toggle runs before the read below, so isOn is the new value: a state that
                // was false becomes true, and the tab paths are then collected.
                holder.setValue(!((Boolean) holder.getValue()).booleanValue());
                boolean isOn = ((Boolean) holder.getValue()).booleanValue();
                ListViewModel vm = (ListViewModel) first;
                // When the toggle turns the state off, this empty set is the one emitted.
                Set<String> selected = new LinkedHashSet<>();
                if (isOn) {
                    Iterable<Pair> tabFiles = (Iterable<Pair>) vm.selectedTab.getValue();
                    // Each tab entry is a Pair whose first element is a File, and only its
                    // absolute path is kept; the list is presized from the source when its size is
                    // known.
                    ArrayList<String> mapped = new ArrayList<>(Collections2.collectionSizeOrDefault(tabFiles));
                    for (Pair fe : tabFiles) {
                        mapped.add(((File) fe.getFirst()).getAbsolutePath());
                    }
                    // Turning the list into a set drops duplicate paths while keeping the order in
                    // which they were first seen.
                    selected = CollectionsKt.toMutableSet(mapped);
                }
                ArrayList logEntries = AppLog.entries;
                AppLog.log("MyFiles", "selectedFiles = " + selected);
                CoroutineScope scope = (CoroutineScope) third;
                CoroutineBuilders.launch(scope, null, 0, new EmitPathsTask(vm, selected), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
