package app.helpers;

import N.Y_2;

import frames.ImageFrames;

import java.util.List;

public final class ComposeListContent implements Na.e_2 {
    public final List items;
    public final int offset;
    public final Y_2 indexState;
    public final Ba.h_2 range;

    public ComposeListContent(List items, int offset, Y_2 indexState, Ba.h_2 range) {
        this.items = items;
        this.offset = offset;
        this.indexState = indexState;
        this.range = range;
    }

    @Override
    public final Object i(Object a, Object b) {
        N.o_2 composer = (N.o_2) a;
        // When the low two bits equal 2 and the composer allows skipping, nothing is drawn.
        if ((((Number) b).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            int index = ((Number) this.indexState.getValue()).intValue() + this.offset;
            // Wraps around the list: state 4, offset 3 and 5 items gives item 2. An empty list
            // throws, and a negative sum gives a negative index.
            int idx = index % this.items.size();

            Number start = (Number) this.range.b;
            Number end = (Number) this.range.c;

            ImageFrames.Frame(((Number) this.items.get(idx)).intValue(), start.intValue(), end.intValue(), composer, 0);
        }

        return Ba.o_2.a;
    }
}
