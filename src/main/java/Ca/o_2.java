// Bridge: Ca.o_2 is kotlin.collections.CollectionsKt (Collections); it hands on to the real library (the first commit names it so).
package Ca;

import java.util.List;

public final class o_2 {
    private o_2() {
    }

    /** listOf */
    public static List W(Object[] elements) {
        // An empty array gives the shared empty list; any other array gives a list view over that
        // same array.
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** throwCountOverflow */
    public static void Y() {
        // Always throws ArithmeticException; counting loops call it when an Int counter would
        // overflow.
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }
}
