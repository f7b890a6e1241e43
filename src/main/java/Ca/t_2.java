// Bridge: Ca.t_2 is kotlin.collections.CollectionsKt (MutableCollections); it hands on to the real library (the first commit names it so).
package Ca;

import java.util.List;

public final class t_2 {
    private t_2() {
    }

    /** removeFirstOrNull */
    public static Object d0(List list) {
        // Removes and returns the first element, and an empty list gives null instead of throwing;
        // the list must be mutable.
        return kotlin.collections.CollectionsKt.removeFirstOrNull(list);
    }
}
