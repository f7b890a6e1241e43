/*
 * Lifecycle observer that starts coroutine work for an Animatable. On ON_START it gives z_2.q the
 * scope and a new ProgressCounterLoop, and on ON_STOP a new AnimationRunner; all other events are
 * ignored.
 */
package app.helpers;

import androidx.compose.runtime.MutableState;

import Ya.z_2;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventHandler implements androidx.lifecycle.LifecycleEventObserver {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.animation.core.Animatable state;
    public final MutableState stateHolder;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        // Ordinals follow Lifecycle.Event's declaration order: 1 is ON_START and 4 is ON_STOP.
        int index = event.ordinal();
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        androidx.compose.animation.core.Animatable state = this.state;

        switch (index) {
            case 1:
                // Each start builds a fresh ProgressCounterLoop with the current owner, so every
                // start/stop cycle starts new work.
                z_2.q(scope, null, 0,
                        new ProgressCounterLoop(lifecycleOwner, state, this.stateHolder), 3);
                break;

            case 4:
                z_2.q(scope, null, 0,
                        new AnimationRunner(state), 3);
                break;

            default:
                break;
        }
    }

    public LifecycleEventHandler(
            kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.animation.core.Animatable state,
            MutableState stateHolder
    ) {
        this.scope = scope;
        this.state = state;
        this.stateHolder = stateHolder;
    }
}
