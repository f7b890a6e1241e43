// Bridge: Na.g_2 is kotlin.jvm.functions.Function4; it hands on to the real library (the first commit names it so).
package Na;

/** h is invoke. */
public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Implementations define h; the default invoke forwards all four arguments in order and
     * returns h's result, so each implementation can stand wherever Kotlin expects a Function4 of
     * objects.
     */
    Object h(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return h(p1, p2, p3, p4);
    }
}
