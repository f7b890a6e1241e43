/*
 * Composable body that picks one item from a looping list by a shared index and draws it with
 * ImageFrames.Frame over the range pair. Instances that share indexState but have different
 * offsets show different items of the same list as the index moves.
 */
package app.helpers;

import androidx.compose.runtime.MutableState;

import frames.ImageFrames;

import java.util.List;

public final class ComposeListContent implements Na.e_2 {
    public final List items;
    public final int offset;
    public final MutableState indexState;
    public final kotlin.Pair range;

    public ComposeListContent(List items, int offset, MutableState indexState, kotlin.Pair range) {
        this.items = items;
        this.offset = offset;
        this.indexState = indexState;
        this.range = range;
    }

    @Override
    public final Object i(Object a, Object b) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        // When the low two bits of the changed flags equal 2 and the composer can skip, the whole
        // group is skipped and nothing is drawn again.
        if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int index = ((Number) this.indexState.getValue()).intValue() + this.offset;
            // The index wraps around the list: index 5 with offset 2 over 3 items gives 7 % 3 = 1.
            // items must be non-empty and index must be non-negative, or the modulo or get throws.
            int idx = index % this.items.size();

            Number start = (Number) this.range.getFirst();
            Number end = (Number) this.range.getSecond();

            ImageFrames.Frame(((Number) this.items.get(idx)).intValue(), start.intValue(), end.intValue(), composer, 0);
        }

        return Ba.o_2.a;
    }
}
