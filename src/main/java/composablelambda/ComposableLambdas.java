// Bridge: composablelambda.ComposableLambdas is androidx.compose.runtime.internal.ComposableLambdaKt; it
// hands on to the real library (the first commit names it so).
package composablelambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdas {
    /**
     * Private: the class only carries its static call.
     */
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // Key, block and composer go on unchanged and in the same order, and the result comes back
        // as it is.
        return V.b_2.b(key, block, composer);
    }
}
