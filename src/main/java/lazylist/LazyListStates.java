// Bridge: lazylist.LazyListStates is androidx.compose.foundation.lazy.LazyListStateKt; it hands on to the real library (the first commit names it so).
package lazylist;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class LazyListStates {
    private LazyListStates() {
    }

    /** rememberLazyListState() with both initial values at their defaults. */
    public static LazyListState rememberLazyListState(Composer composer) {
        // The defaults mask 3 sets bits 0 and 1, so rememberLazyListState uses its own defaults
        // for both the first visible item index and its scroll offset.
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
