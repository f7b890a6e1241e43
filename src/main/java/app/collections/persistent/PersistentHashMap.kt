/*
 * A mutable map over a hash trie whose root node holds the entries, and which can return an
 * immutable snapshot of itself. Reads pass the key's hash, a shift of zero and the key to the
 * current root; writes also pass this map and then replace root with the node that comes back. put
 * and remove clear previousValue first and return whatever the node call left there. build caches
 * its snapshot in immutableMap and makes a new one only after root has changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.collections.persistent

class PersistentHashMap<K, V>(
    map: ImmutableMap<K, V>
) : AbstractMutableMap<K, V>() {
    override var size: Int = map.size
        private set
    var root = map.root
    var modCount = 0
    var ownership = Ownership()
    var immutableMap = map
    var previousValue: V? = null

    /**
     * A new view is created on every access; keys and entries use the same view type and differ
     * only in its first argument.
     */
    override val keys: MutableSet<K>
        get() = TrieEntries(1, this)

    override val values: MutableCollection<V>
        get() = TrieValues(this)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = TrieEntries(0, this)

    fun build(): ImmutableMap<K, V> {
        // Identity comparison: if no write replaced root since the last build, the cached snapshot
        // is returned unchanged.
        if (root !== immutableMap.root) {
            // A fresh Ownership is installed before the current root is wrapped as the new
            // snapshot.
            ownership = Ownership()
            immutableMap = ImmutableMap(root, size)
        }
        return immutableMap
    }

    fun findValue(k: K?): V? {
        return root[k.hashCode(), 0, k]
    }

    fun containsKeyInternal(k: K?): Boolean {
        return root.containsKey(k.hashCode(), 0, k)
    }

    override fun clear() {
        root = TrieNode.EMPTY
        updateSize(0)
    }

    override fun containsKey(key: K): Boolean {
        return containsKeyInternal(key)
    }

    override fun get(key: K): V? {
        return findValue(key)
    }

    override fun put(key: K, value: V): V? {
        previousValue = null
        val newRoot = root.put(key.hashCode(), key, value, 0, this)
        root = newRoot
        return previousValue
    }

    override fun putAll(from: Map<out K, V>) {
        // Trie-backed maps are merged node by node instead of entry by entry.
        val persistentMap = when (from) {
            is TrieMap -> from
            is PersistentHashMap -> from.build()
            else -> null
        }
        if (persistentMap != null) {
            val mutator = Mutator()
            mutator.count = 0
            val oldSize = size

            val newRoot = root.putAll(persistentMap.root, 0, mutator, this)
            root = newRoot
            // The node merge counts in mutator.count and the sum is reduced by that count; e.g. 5
            // entries here, 3 incoming and a count of 1 give 7.
            val newSize = oldSize + persistentMap.size - mutator.count
            if (oldSize != newSize) {
                updateSize(newSize)
            }
        } else {
            super.putAll(from)
        }
    }

    override fun remove(key: K): V? {
        previousValue = null
        val newRoot = root.remove(key.hashCode(), key, 0, this)
        // The node call may return null, which is stored as the empty node so root is never null.
        root = newRoot ?: TrieNode.EMPTY
        return previousValue
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        val newRoot = root.remove(key.hashCode(), key, value, 0, this)
        root = newRoot ?: TrieNode.EMPTY
        // Success is read from a size change alone, so this depends on the node call updating size
        // through updateSize.
        return oldSize != size
    }

    /**
     * Every size change also increments modCount.
     */
    fun updateSize(newSize: Int) {
        size = newSize
        modCount += 1
    }
}
