// Bridge: Fa.j is kotlin.coroutines.EmptyCoroutineContext (its field b is the instance); it hands on to the real library (the first commit names it so).
package Fa;

public final class j {
    /**
     * The context with no elements; adding any context to it gives back that context unchanged.
     */
    public static final kotlin.coroutines.EmptyCoroutineContext b = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private j() {
    }
}
