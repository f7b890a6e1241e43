// Bridge: n5.b_2 (its member q) is kotlin.LazyKt.lazy; it hands on to the real library (the first commit names it so).
// n5.b_2 is an R8-merged holder: members of other libraries are not part of this bridge.
package n5;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class b_2 {
    private b_2() {
    }

    /** lazy(initializer): a kotlin.Lazy backed by the real kotlin.LazyKt.lazy */
    public static Ba.l_2 q(kotlin.jvm.functions.Function0 initializer) {
        // Each call makes a new Ba.l_2 around the initializer, so two calls give two separate
        // holders even for the same function.
        return new Ba.l_2(initializer);
    }

    // The app's tool success screen, as the first commit names it on this merged holder (its member a);
    // it hands on to the first commit's composable, app.util2.AppUtils.renderStyledAd.

    /** ToolsSuccessActivity's screen for the run of source, its output file and its size change. */
    public static void a(int source, kotlinx.coroutines.flow.MutableStateFlow outputFile, kotlinx.coroutines.flow.MutableStateFlow sizes,
            androidx.compose.runtime.Composer composer, int changed) {
        // Hands all five arguments, including the change bits, to AppUtils.renderStyledAd in the
        // same order.
        app.util2.AppUtils.renderStyledAd(source, outputFile, sizes, composer, changed);
    }
}
