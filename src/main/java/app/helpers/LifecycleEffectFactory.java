package app.helpers;

import C.O_2;

import N.G_2;
import N.Y_2;

import androidx.lifecycle.x_2;

public final class LifecycleEffectFactory implements Na.c_2 {
    public final w.d_2 state;
    public final x_2 lifecycleOwner;
    public final db.e_2 scope;
    public final Y_2 scopeState;

    @Override
    public final Object g(Object obj) {
        G_2 disposableScope = (G_2) obj;
        Oa.i_2.e(disposableScope, "$this$DisposableEffect");

        LifecycleEventHandler handler =
                new LifecycleEventHandler(this.scope, this.state, this.scopeState);

        x_2 owner = this.lifecycleOwner;

        owner.n().a(handler);

        return new O_2(owner, 2, handler);
    }

    public LifecycleEffectFactory(
            x_2 lifecycleOwner,
            db.e_2 scope,
            w.d_2 state,
            Y_2 scopeState
    ) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.state = state;
        this.scopeState = scopeState;
    }
}
