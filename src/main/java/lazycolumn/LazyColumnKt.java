// Bridge: lazycolumn.LazyColumnKt is androidx.compose.foundation.lazy.LazyDslKt (LazyColumn); it hands on to the real library (the first commit names it so).
package lazycolumn;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class LazyColumnKt {
    private LazyColumnKt() {
    }

    /**
     * LazyColumn(modifier, state, content). The compiled call passes no defaults mask: contentPadding,
     * reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior and userScrollEnabled were left
     * at their defaults, and so is overscrollEffect (a parameter the library added since).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed) {
        // The defaults mask is 4+8+16+32+64+128+256 = 508, which sets bits 2 through 8. LazyColumn
        // therefore uses its own values for contentPadding through the overscroll position,
        // whatever the caller passes there. Only modifier, state and content come from the caller,
        // and the null in the overscroll position is replaced by LazyColumn's default. changed is
        // passed through untouched.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, null, content, composer, changed, 4 | 8 | 16 | 32 | 64 | 128 | 256);
    }
}
