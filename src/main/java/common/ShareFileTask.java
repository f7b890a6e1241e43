// Bridge: common.ShareFileTask is kotlin.collections.CollectionsKt (arrayListOf); it hands on to the real library (the first commit names it so).
package common;

import java.util.ArrayList;

public final class ShareFileTask {
    private ShareFileTask() {
    }

    /** arrayListOf(elements) */
    public static ArrayList arrayListOf(Object[] elements) {
        // Gives an ArrayList with the array's elements in the same order; an empty array gives an
        // empty list.
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
