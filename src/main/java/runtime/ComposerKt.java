// Bridge: runtime.ComposerKt is the Compose runtime's statics (Updater.set, collectAsState, mutableStateOf,
// rememberCoroutineScope, LaunchedEffect, CompositionLocalProvider, Composer.Empty); it hands on to the
// real library (the first commit names it so).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Static pass-throughs only, never instantiated; each one hands its arguments on unaltered to the
 * runtime call it forwards to.
 */
public final class ComposerKt {
    /** Composer.Empty. */
    public static final Object EMPTY = N.k_2.a;

    private ComposerKt() {
    }

    /** Updater.set(value, block). */
    public static <T, V> void set(Composer composer, Function2<? super T, ? super V, Unit> block, V value) {
        // The block comes before the value here, the reverse of the comment's wording; both go on
        // in that order.
        N.d_2.R(composer, block, value);
    }

    /** StateFlow.collectAsState(). */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer, int changed) {
        return N.d_2.v(flow, composer, changed);
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<T> policy) {
        // policy decides when a write counts as a change: with StateMemoPolicy.STRUCTURAL, writing
        // a value equal to the old one triggers no recomposition.
        return N.d_2.K(value, policy);
    }

    /** The scope that rememberCoroutineScope() keeps. */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return N.d_2.z(composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        // block comes before key; a new key restarts the effect, while the same key keeps it
        // running.
        N.d_2.e(composer, block, key);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provide(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        // Calls the library's CompositionLocalProvider directly rather than through N.d_2, and
        // content sees the provided value.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
