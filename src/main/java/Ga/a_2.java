// Bridge: Ga.a_2 is kotlin.coroutines.intrinsics.CoroutineSingletons; it hands on to the real library (the first commit names it so).
package Ga;

public final class a_2 {
    /**
     * A suspending function returns this marker when it has suspended, and its real result arrives
     * later through the continuation.
     */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
