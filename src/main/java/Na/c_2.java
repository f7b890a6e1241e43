// Bridge: Na.c_2 is kotlin.jvm.functions.Function1; it hands on to the real library (the first commit names it so).
package Na;

/** g is invoke. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Implementations define g; invoke passes its one argument to g, so any implementation is
     * usable as a Kotlin Function1.
     */
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
