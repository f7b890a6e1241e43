// Bridge: Ca.l_2 is kotlin.collections.ArraysKt; it hands on to the real library (the first commit names it so).
package Ca;

import java.util.List;

public final class l_2 {
    private l_2() {
    }

    /** asList */
    public static List G(Object[] array) {
        // Returns a fixed-size list view backed by the array, so a write through either one shows
        // in the other.
        return kotlin.collections.ArraysKt.asList(array);
    }
}
