// Bridge: Na.a_2 is kotlin.jvm.functions.Function0; it hands on to the real library (the first commit names it so).
package Na;

/** b is invoke. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    /**
     * Implementations supply b, which the default invoke calls, so each one serves as a Kotlin
     * Function0.
     */
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
