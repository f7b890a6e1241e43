// Bridge: Na.e_2 is kotlin.jvm.functions.Function2; it hands on to the real library (the first commit names it so).
package Na;

/** i is invoke. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Implementations define i; the default invoke hands both arguments to i in order, so the
     * implementation works as a Kotlin Function2.
     */
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
