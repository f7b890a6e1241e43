/*
 * Turns a captured scope, target, source and count into a no-argument callback, and its mode
 * decides what invoke launches. Modes 0 and 2 start a task built from the source flow and the
 * count, then set the Boolean target state to false. Mode 1 shows an error resource when the count
 * is below 1, and otherwise launches an activity check flow and a dialog-ready flow. Mode 3
 * launches a task built from the target flow, the count and a list view model. Each constructor
 * fixes the types held in target and source, so a mode only works with the constructor that
 * supplies its types.
 */
package app.compose.wrappers;

import kotlin.Unit;

import coroutines.CoroutineBuilders;

import kotlinx.coroutines.flow.MutableStateFlow;


import kotlin.jvm.functions.Function0;

import app.helpers.ActivityCheckFlow;
import app.helpers.BaseActivity;
import app.helpers.ComposeBottomSheetFragment;
import app.helpers.DialogReadyFlow;

import app.main.ui.EmitIndexTask;
import app.main.ui.EmitIndexThenTimeTask;
import app.main.ui.ListViewModel;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher implements Function0 {
    public final Object target;
    public final Object source;
    public final CoroutineScope scope;
    public final int count;
    public final int mode;

    /**
     * Only modes 0 and 2 read target as a MutableState and source as a MutableStateFlow, which are
     * the types this constructor takes.
     */
    public CoroutineLauncher(CoroutineScope scope, MutableState target, MutableStateFlow source, int count, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.target = target;
        this.source = source;
        this.count = count;
    }

    /**
     * Always sets mode 3, with a state flow as target and the list view model as source.
     */
    public CoroutineLauncher(CoroutineScope scope, MutableStateFlow target, int count, ListViewModel source) {
        this.mode = 3;
        this.scope = scope;
        this.target = target;
        this.count = count;
        this.source = source;
    }

    /**
     * Always sets mode 1, with an activity as target and a bottom sheet fragment as source.
     */
    public CoroutineLauncher(int count, BaseActivity target, CoroutineScope scope, ComposeBottomSheetFragment source) {
        this.mode = 1;
        this.count = count;
        this.target = target;
        this.scope = scope;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                ITPSelectTask task = new ITPSelectTask((MutableStateFlow) source, count, null);
                // The target state is set to false right after the launch, so the task need not
                // have run by the time the state changes.
                CoroutineBuilders.launch(scope, null, 0, task, 3);
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                BaseActivity activity = (BaseActivity) target;
                // A count of 0 or less shows the error instead of launching anything, and a null
                // activity skips even the error.
                if (count < 1) {
                    if (activity != null) {
                        activity.showErrorRes(2131952177);
                    }
                } else {
                    ActivityCheckFlow checkFlow = new ActivityCheckFlow(activity);
                    // Both flows are launched in the same scope, one after the other.
                    CoroutineBuilders.launch(scope, null, 0, checkFlow, 3);
                    ComposeBottomSheetFragment fragment = (ComposeBottomSheetFragment) source;
                    CoroutineBuilders.launch(scope, null, 0, new DialogReadyFlow(fragment), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EmitIndexTask task = new EmitIndexTask((MutableStateFlow) source, count);
                CoroutineBuilders.launch(scope, null, 0, task, 3);
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                EmitIndexThenTimeTask task = new EmitIndexThenTimeTask((MutableStateFlow) target, count, (ListViewModel) source);
                CoroutineBuilders.launch(scope, null, 0, task, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
