// Bridge: Ya.z_2 is kotlinx.coroutines.BuildersKt (with JobSupportKt statics merged in); it hands on to the real library (the first commit names it so).
package Ya;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;

/**
 * Static coroutine helpers for Java. q launches after resolving its default mask, z suspends in
 * another context, and u blocks the calling thread until its block ends. x and e expose job-state
 * internals from JobSupportKt.
 */
public final class z_2 {
    /** JobSupportKt.COMPLETING_WAITING_CHILDREN. */
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private z_2() {
    }

    /**
     * launch$default(scope, context, start, block, mask): mask bit 1 leaves the context at
     * EmptyCoroutineContext, bit 2 the start at DEFAULT; otherwise start is the ordinal.
     */
    public static Job q(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // A null context also falls back to EmptyCoroutineContext, so mask 0 with a null context
        // behaves like mask 1.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // start indexes CoroutineStart.values(): 0 is DEFAULT, 1 LAZY, 2 ATOMIC and 3
        // UNDISPATCHED. Any other number throws ArrayIndexOutOfBoundsException.
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, how, block);
    }

    /** withContext(context, block). */
    public static Object z(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** runBlocking(context, block). */
    public static Object u(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException ex) {
            // InterruptedException is a checked exception. sneaky rethrows the same object
            // unwrapped, so u declares no throws clause yet callers still see the interruption.
            throw z_2.<RuntimeException>sneaky(ex);
        }
    }

    /** JobSupportKt.unboxState(state). */
    public static Object x(Object state) {
        return JobSupportKt.unboxState(state);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        // Generics are erased, so this cast never fails and any Throwable is thrown as it is.
        throw (T) t;
    }
}
