// Bridge: C.O_2 is the androidx.compose.runtime.DisposableEffectResult that DisposableEffectScope.onDispose builds (inlined there); it hands on to the real library (the first commit names it so).
package C;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The result of a DisposableEffect whose onDispose block is picked by kind. Only kind 2 is created
 * (app.helpers.LifecycleEffectFactory): onDispose { owner.lifecycle.removeObserver(observer) }.
 */
public final class O_2 implements DisposableEffectResult {
    /**
     * Typed Object, and dispose casts it only for kind 2, so a value of the wrong type fails with
     * ClassCastException when the effect is disposed, not when this object is built.
     */
    public final Object owner;
    public final int kind;
    public final Object observer;

    public O_2(Object owner, int kind, Object observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // Kind 2 removes the observer from the owner's lifecycle, so it stops getting events once
        // the effect leaves composition or its keys change.
        if (kind == 2) {
            ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserver) observer);
            return;
        }
        // Every kind except 2 throws here, so an object built with another kind fails only when
        // Compose disposes the effect.
        throw new IllegalStateException("O_2: unknown kind " + kind);
    }
}
