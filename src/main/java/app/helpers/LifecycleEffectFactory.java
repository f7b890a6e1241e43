/*
 * DisposableEffect body that links a screen's lifecycle to an animation. It builds a
 * LifecycleEventHandler from the stored scope, Animatable and state, adds it as an observer of the
 * owner's lifecycle, and returns an O_2 built from that owner and handler as the effect's disposal
 * result.
 */
package app.helpers;

import C.O_2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEffectFactory implements Na.c_2 {
    public final androidx.compose.animation.core.Animatable state;
    public final LifecycleOwner lifecycleOwner;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState scopeState;

    @Override
    public final Object g(Object obj) {
        DisposableEffectScope disposableScope = (DisposableEffectScope) obj;
        Oa.i_2.e(disposableScope, "$this$DisposableEffect");

        LifecycleEventHandler handler =
                new LifecycleEventHandler(this.scope, this.state, this.scopeState);

        LifecycleOwner owner = this.lifecycleOwner;

        // A new handler is added each time the effect runs. The returned object holds this same
        // owner and handler.
        owner.getLifecycle().addObserver(handler);

        return new O_2(owner, 2, handler);
    }

    public LifecycleEffectFactory(
            LifecycleOwner lifecycleOwner,
            kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.animation.core.Animatable state,
            MutableState scopeState
    ) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.state = state;
        this.scopeState = scopeState;
    }
}
