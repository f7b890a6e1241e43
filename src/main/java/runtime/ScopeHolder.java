// Bridge: runtime.ScopeHolder is androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (Kotlin-internal, so
// Kotlin code reaches it through these statics); it hands on to the real library (the first commit names
// it so).
package runtime;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import kotlinx.coroutines.CoroutineScope;

/** Also the holder of create() and scopeOf() for its alias N.w_2 (it extends this class). */
public class ScopeHolder {
    /**
     * Protected, so subclasses and this package can construct it; the statics need no instance.
     */
    protected ScopeHolder() {
    }

    /** new CompositionScopedCoroutineScopeCanceller(scope): the holder that rememberCoroutineScope() remembers. */
    public static Object create(CoroutineScope scope) {
        // Wraps the scope in the runtime's canceller, the object a composition remembers so that
        // the scope is cancelled along with it.
        return new CompositionScopedCoroutineScopeCanceller(scope);
    }

    /** holder.getCoroutineScope(). */
    public static CoroutineScope scopeOf(Object holder) {
        // holder must be an object that create returned; anything else throws ClassCastException.
        return ((CompositionScopedCoroutineScopeCanceller) holder).getCoroutineScope();
    }
}
