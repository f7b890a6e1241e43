package app.helpers;

import N.Y_2;

import Ya.z_2;

import androidx.lifecycle.x_2;

public final class LifecycleEventHandler implements androidx.lifecycle.v_2 {
    public final db.e_2 scope;
    public final w.d_2 state;
    public final Y_2 stateHolder;

    @Override
    public final void d(x_2 lifecycleOwner, androidx.lifecycle.n_2 event) {
        // Ordinals follow lifecycle event order: 1 is ON_START and 4 is ON_STOP. Each matching
        // event launches a new coroutine in scope, and other events are ignored.
        int index = event.ordinal();
        db.e_2 scope = this.scope;
        w.d_2 state = this.state;

        switch (index) {
            case 1:
                z_2.q(scope, null, 0,
                        new ProgressCounterLoop(lifecycleOwner, state, this.stateHolder, null), 3);
                break;

            case 4:
                z_2.q(scope, null, 0,
                        new AnimationRunner(state, null), 3);
                break;

            default:
                break;
        }
    }

    public LifecycleEventHandler(
            db.e_2 scope,
            w.d_2 state,
            Y_2 stateHolder
    ) {
        this.scope = scope;
        this.state = state;
        this.stateHolder = stateHolder;
    }
}
