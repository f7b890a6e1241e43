// Bridge: coroutines.CoroutineBuilders is kotlinx.coroutines.BuildersKt (launch); it hands on to the real library (the first commit names it so).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    /**
     * Private: the class only carries its static call.
     */
    private CoroutineBuilders() {
    }

    /** launch$default(scope, context, start, block, mask), as Ya.z_2.q. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // All five arguments go on unchanged and in order; mask follows the Kotlin
        // default-argument convention, where a set bit leaves that parameter at its default.
        return Ya.z_2.q(scope, context, start, block, mask);
    }
}
