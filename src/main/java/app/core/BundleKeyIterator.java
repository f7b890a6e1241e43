/*
 * Read-only iterator over the key names of an EventParams bundle, backed directly by the bundle's
 * key set, where remove always throws UnsupportedOperationException.
 */
package app.core;

import java.util.Iterator;

public final class BundleKeyIterator
implements Iterator {
    public final Iterator keyIterator;

    public BundleKeyIterator(EventParams eventParams) {
        this.keyIterator = eventParams.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Keys are cast to String on the way out.
        return (String) this.keyIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
