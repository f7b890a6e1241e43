/*
 * Set view of a PersistentMap's keys: size comes from the map's count, membership from
 * containsKey, and iteration from a PersistentMapKeyIterator started at rootKey over the same map.
 */
package collections.persistent;

import collections.base.AbstractSetView;
import collections.immutable.PersistentSet;
import collections.map.PersistentMap;
import collections.trie.TrieNode;

import java.util.Iterator;

public final class PersistentMapKeys extends AbstractSetView implements PersistentSet {

    /**
     * Shared empty view over PersistentMap.EMPTY, with TrieNode.EMPTY_NODE as both root key and
     * root value.
     */
    public static final PersistentMapKeys EMPTY;
    static {
        EMPTY = new PersistentMapKeys(TrieNode.EMPTY_NODE, TrieNode.EMPTY_NODE, PersistentMap.EMPTY);
    }

    public final PersistentMap map;
    public final Object rootKey;
    public final Object rootValue;

    public PersistentMapKeys(Object rootKey, Object rootValue, PersistentMap map) {
        this.rootKey = rootKey;
        this.rootValue = rootValue;
        this.map = map;
    }

    @Override
    public int getSize() {
        return map.count;
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public Iterator iterator() {
        return new PersistentMapKeyIterator(rootKey, map);
    }
}
