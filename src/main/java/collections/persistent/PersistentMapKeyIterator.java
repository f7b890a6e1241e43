// Bridge: PersistentMapKeyIterator is kotlinx.collections.immutable's PersistentOrderedSetIterator
// (Compose runtime's copy), following the Links chain from the first element; it IS the real iterator
// (the first commit names it so).
package collections.persistent;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;

import collections.map.PersistentMap;

public final class PersistentMapKeyIterator extends PersistentOrderedSetIterator<Object> {
    /**
     * Iteration begins at nextElement and moves from element to element through the Links held in
     * the wrapped map, so that map must hold an entry for every element reached.
     */
    public PersistentMapKeyIterator(Object nextElement, PersistentMap map) {
        super(nextElement, map.map);
    }
}
