// Bridge: V.b_2 is androidx.compose.runtime.internal.ComposableLambdaKt; it hands on to the real library
// (the first commit names it so).
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static Java entry point that remembers a composable lambda under key in the current composition.
 * A stable key per call site lets the same lambda object come back on each recomposition, with its
 * block refreshed.
 */
public final class b_2 {
    private b_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
