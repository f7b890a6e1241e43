// Bridge: Na.f_2 is kotlin.jvm.functions.Function3; it hands on to the real library (the first commit names it so).
package Na;

/** f is invoke. */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Implementations define f; invoke forwards its three arguments unchanged and in order, so
     * every implementation can go wherever Kotlin expects a Function3.
     */
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
