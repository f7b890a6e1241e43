// Bridge: n8.a_2 (its member w) is kotlin.ResultKt; it hands on to the real library (the first commit names it so).
package n8;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class a_2 {
    private a_2() {
    }

    /** throwOnFailure */
    public static void w(Object result) {
        // Returns normally for a successful result and throws the held exception for a failed one.
        kotlin.ResultKt.throwOnFailure(result);
    }

    // The app's photo optimizer debug screen, as the first commit names it on this merged holder; it
    // hands on to the composable of com.test.hftq.debug.OptimizePhotoScreenKt.

    /** DebugOptimizePhotoActivity's screen (ActivityActionContent kind 7 and up). */
    public static void c(kotlinx.coroutines.flow.MutableStateFlow qualityFlow, kotlinx.coroutines.flow.MutableStateFlow scaleFlow,
            kotlinx.coroutines.flow.MutableSharedFlow events, androidx.compose.runtime.Composer composer, int changed) {
        // Forwards the two state flows, the event flow and the change bits to OptimizePhotoScreen
        // unchanged and in order.
        com.test.hftq.debug.OptimizePhotoScreenKt.OptimizePhotoScreen(qualityFlow, scaleFlow, events, composer, changed);
    }
}
