// Bridge: runtime.RuntimeFunctions is the Compose runtime's statics (Updater.set, rememberCoroutineScope,
// collectAsState); it hands on to the real library (the first commit names it so).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Static pass-throughs only; each method hands its arguments on unchanged and returns the callee's
 * result.
 */
public final class RuntimeFunctions {
    private RuntimeFunctions() {
    }

    /** Updater.set(value, block). */
    public static <T, V> void setNodeValue(Composer composer, Function2<? super T, ? super V, Unit> block, V value) {
        // Same call as ComposerSetter.set and ComposerKt.set: block before value.
        N.d_2.R(composer, block, value);
    }

    /** The scope that rememberCoroutineScope() keeps. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        // Same call as ComposerKt.createCompositionScope; both reach N.d_2.z with the composer.
        return N.d_2.z(composer);
    }

    /** StateFlow.collectAsState(). */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        // changed is the caller's change mask, passed on as is.
        return N.d_2.v(flow, composer, changed);
    }
}
