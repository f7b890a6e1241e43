// Bridge: Ca.w_2 is kotlin.collections.EmptyList (its field b is the instance); it hands on to the real library (the first commit names it so).
package Ca;

import java.util.List;

public final class w_2 {
    /**
     * One shared, read-only empty list, equal to every other empty list, so compare it with
     * equals.
     */
    public static final List b = kotlin.collections.CollectionsKt.emptyList();

    private w_2() {
    }
}
