// Bridge: N.w_2 is androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (Kotlin-internal, so
// Kotlin code reaches it through these statics); it hands on to the real library (the first commit names
// it so).
package N;

/** create() and scopeOf() are runtime.ScopeHolder's (this is an alias of that class). */
public final class w_2 extends runtime.ScopeHolder {
    /**
     * Exposes the statics of runtime.ScopeHolder under this class name; the private constructor
     * means no instance ever exists.
     */
    private w_2() {
    }
}
