// Bridge: app.util2.b_2 (its member q) is kotlin.LazyKt.lazy; it hands on to the real library (the first commit names it so).
// app.util2.b_2 is an R8-merged holder: members of other libraries are not part of this bridge.
package app.util2;

public final class b_2 {
    private b_2() {
    }

    /** lazy(initializer): a kotlin.Lazy backed by the real kotlin.LazyKt.lazy */
    public static Ba.l_2 q(kotlin.jvm.functions.Function0 initializer) {
        // This method never invokes the initializer itself; it only hands it to the returned
        // object.
        return new Ba.l_2(initializer);
    }
}
