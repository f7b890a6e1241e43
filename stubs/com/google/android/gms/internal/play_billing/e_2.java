// Stand-in for Play Billing's bundled immutable list (com.google.android.gms.internal.play_billing,
// R8-renamed e_2), not the real library: an unmodifiable copy of a collection. Only the members called.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class e_2<E> extends AbstractList<E> {
    private final List<E> items;

    private e_2(List<E> items) {
        this.items = items;
    }

    /** copyOf(collection): nulls are refused, as the library's list refuses them. */
    public static <E> e_2<E> n(Collection<? extends E> collection) {
        List<E> copy = new ArrayList<>(collection.size());
        for (E item : collection) {
            if (item == null) {
                throw new NullPointerException("at index " + copy.size());
            }
            copy.add(item);
        }
        return new e_2<>(copy);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
