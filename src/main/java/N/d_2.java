// Bridge: N.d_2 is the Compose runtime's merged statics (Updater.set, updateChangedFlags, collectAsState,
// mutableStateOf, createCompositionCoroutineScope, LaunchedEffect, SideEffect); it hands on to the real
// library (the first commit names it so).
package N;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Java-callable statics over Compose runtime functions, each taking the Composer and, where
 * needed, the changed mask of composable calls. Most forward unchanged. R instead repeats the
 * node-update logic inline: it stores the value in the composer's slot and applies the block only
 * when needed.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * Updater.set(value, block): the body of the library's Updater.set (its JVM name, set-impl, cannot
     * be named from Java).
     */
    public static <T, V> void R(Composer composer, Function2<? super T, ? super V, Unit> block, V value) {
        // On first composition inserting is true, so the block always runs. Later it runs only
        // when the remembered slot value differs from the new one, so an equal value skips the
        // update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags. */
    public static int U(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** StateFlow.collectAsState() with the default context. */
    public static <T> State<T> v(StateFlow<? extends T> flow, Composer composer, int changed) {
        // The trailing 1 marks the context parameter as defaulted, so collection uses the default
        // context. The starting value is the StateFlow's current value.
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }

    /** Flow.collectAsState(initial, context). */
    public static <T extends R, R> State<R> u(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer,
            int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), as rememberCoroutineScope() does. */
    public static CoroutineScope z(Composer composer) {
        // Nothing here remembers the scope, so each call creates a new one.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> K(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** LaunchedEffect(key, block). */
    public static void e(Composer composer, Function2 block, Object key) {
        // Changed 0 tells the runtime nothing is known about the arguments, so it compares key
        // itself. A new key cancels the running block and starts it again.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** SideEffect(effect). */
    public static void g(Function0 effect, Composer composer) {
        // The effect runs after every successful composition that includes this call.
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** composeImmediateRuntimeError(message): throws. */
    public static void T(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }
}
