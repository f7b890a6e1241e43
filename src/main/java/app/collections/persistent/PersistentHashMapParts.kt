/*
 * Keeps this package's PersistentHashMap working on the library's own trie: the aliases give
 * library types short local names, and each trie edit runs inside a temporary library builder made
 * from the current trie and size, with the new trie returned and previousValue and size written
 * back to the owner. A merge leaves the owner's size alone; the size afterwards is the old size
 * plus the other trie's size minus the shared keys that mutator counts, e.g. 3 + 4 − 1 = 6. The
 * keys, values and entries views iterate a snapshot taken from build() and send removes and
 * setValue back to the map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST", "TYPE_PARAMETER_OF_PROPERTY_NOT_USED_IN_RECEIVER")
// Bridge: the names PersistentHashMap (the first commit's copy of kotlinx.collections.immutable's
// PersistentHashMapBuilder) uses for the library's classes, as Compose runtime serves them
// (androidx.compose.runtime.external.kotlinx.collections.immutable): ImmutableMap / TrieMap are the
// real PersistentHashMap, Ownership its MutabilityOwnership, Mutator its DeltaCounter, root its node,
// and the trie operations hand on to the real TrieNode through a real PersistentHashMapBuilder; the
// keys / values / entries views read the map's current snapshot and write through the map (the first
// commit names them so).
package app.collections.persistent

typealias ImmutableMap<K, V> = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<K, V>

typealias TrieMap<K, V> = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<K, V>

typealias Ownership = androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership

typealias Mutator = androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DeltaCounter

/**
 * These private aliases use other names so they do not clash with this package's own
 * PersistentHashMap class and TrieNode object.
 */
private typealias RealPersistentHashMap<K, V> = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<K, V>

private typealias RealTrieNode<K, V> = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode<K, V>

private typealias PersistentHashMapBuilder<K, V> = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder<K, V>

/** PersistentHashMap.node: the map's trie. */
internal val <K, V> RealPersistentHashMap<K, V>.root: RealTrieNode<K, V>
    get() = this.node

/** The name the first commit reads TrieNode.EMPTY through. */
object TrieNode

/** TrieNode.EMPTY: the empty trie, of the key and value types asked for (the library casts it so too). */
internal val <K, V> TrieNode.EMPTY: RealTrieNode<K, V>
    get() = RealTrieNode.EMPTY as RealTrieNode<K, V>

/** A builder of the real library over (node, size): the trie operations below run in it. */
private fun <K, V> RealTrieNode<K, V>.builderOf(size: Int): PersistentHashMapBuilder<K, V> =
    PersistentHashMapBuilder(RealPersistentHashMap(this, size))

/** TrieNode.get(keyHash, key, shift), with the first commit's argument order. */
internal operator fun <K, V> RealTrieNode<K, V>.get(keyHash: Int, shift: Int, key: Any?): V? =
    get(keyHash, key as K, shift)

/** TrieNode.containsKey(keyHash, key, shift), with the first commit's argument order. */
internal fun <K, V> RealTrieNode<K, V>.containsKey(keyHash: Int, shift: Int, key: Any?): Boolean =
    containsKey(keyHash, key as K, shift)

/**
 * TrieNode.mutablePut: puts key -> value and returns the new trie; owner.previousValue gets the value
 * the key had (null for a new key) and owner's size grows by one for a new key.
 */
internal fun <K, V> RealTrieNode<K, V>.put(keyHash: Int, key: K, value: V, shift: Int, owner: PersistentHashMap<K, V>): RealTrieNode<K, V> {
    // owner.size must be this trie's entry count: the builder starts from it, and a change in
    // count is the only sign that a key was added.
    val builder = builderOf(owner.size)
    // With size 3, putting a new key returns null and reaches size 4; replacing "a" by "b" returns
    // "a" and stays at 3.
    val previous = builder.put(key, value)
    owner.previousValue = previous
    if (builder.size != owner.size) owner.updateSize(builder.size)
    return builder.node
}

/** TrieNode.mutablePutAll: merges other's trie in; keys present in both are counted in mutator. */
internal fun <K, V> RealTrieNode<K, V>.putAll(other: RealTrieNode<*, *>, shift: Int, mutator: Mutator, owner: PersistentHashMap<K, V>): RealTrieNode<K, V> =
    mutablePutAll(other as RealTrieNode<K, V>, shift, mutator, builderOf(owner.size))

/** TrieNode.mutableRemove(key): owner.previousValue gets the removed value, owner's size shrinks. */
internal fun <K, V> RealTrieNode<K, V>.remove(keyHash: Int, key: K, shift: Int, owner: PersistentHashMap<K, V>): RealTrieNode<K, V>? {
    val builder = builderOf(owner.size)
    // A missing key also gives null with the size unchanged, so a null previousValue cannot tell
    // it from a key that mapped to null.
    val previous = builder.remove(key)
    owner.previousValue = previous
    if (builder.size != owner.size) owner.updateSize(builder.size)
    return builder.node
}

/** TrieNode.mutableRemove(key, value): removes the entry only when the key maps to value. */
internal fun <K, V> RealTrieNode<K, V>.remove(keyHash: Int, key: K, value: V, shift: Int, owner: PersistentHashMap<K, V>): RealTrieNode<K, V>? {
    val builder = builderOf(owner.size)
    // previousValue is not set here, and only the size shows the result: with size 5 and the key
    // mapped to "x", removing (key, "y") keeps 5.
    builder.remove(key, value)
    if (builder.size != owner.size) owner.updateSize(builder.size)
    return builder.node
}

/** The builder's keys (kind 1) or entries (kind 0) view. */
internal fun <K, V, T> TrieEntries(kind: Int, map: PersistentHashMap<K, V>): MutableSet<T> =
    TrieMapView(kind, map)

/** The builder's values view. */
internal fun <K, V> TrieValues(map: PersistentHashMap<K, V>): MutableCollection<V> =
    object : AbstractMutableCollection<V>() {
        override val size: Int get() = map.size
        override fun add(element: V): Boolean = throw UnsupportedOperationException()
        override fun iterator(): MutableIterator<V> {
            // Each iterator walks an immutable snapshot from build(), so changes to the map, this
            // iterator's own removes included, neither show up nor break the walk.
            val snapshot = map.build().entries.iterator()
            return object : MutableIterator<V> {
                var last: Map.Entry<K, V>? = null
                override fun hasNext(): Boolean = snapshot.hasNext()
                override fun next(): V = snapshot.next().also { last = it }.value
                override fun remove() {
                    // last is null before the first next and after each remove, so a second remove
                    // in a row throws IllegalStateException.
                    val entry = checkNotNull(last)
                    map.remove(entry.key)
                    last = null
                }
            }
        }
    }

private class TrieMapView<K, V, T>(private val kind: Int, private val map: PersistentHashMap<K, V>) : AbstractMutableSet<T>() {
    /**
     * Size is read live while iteration uses a snapshot, so the two can differ after a change.
     */
    override val size: Int get() = map.size

    override fun add(element: T): Boolean = throw UnsupportedOperationException()

    override fun contains(element: T): Boolean {
        // Kind 1 is the key set; every other kind acts as the entry set.
        if (kind == 1) return map.containsKey(element as K)
        val entry = element as? Map.Entry<*, *> ?: return false
        val key = entry.key as K
        // containsKey matters for null values: for an absent key map[key] is null, so (key, null)
        // would match without it.
        return map.containsKey(key) && map[key] == entry.value
    }

    override fun iterator(): MutableIterator<T> {
        val snapshot = map.build().entries.iterator()
        return object : MutableIterator<T> {
            var last: Map.Entry<K, V>? = null
            override fun hasNext(): Boolean = snapshot.hasNext()
            override fun next(): T {
                val entry = snapshot.next()
                last = entry
                // Entries come back as new WriteThroughEntry objects, so setValue on them reaches
                // the map.
                return (if (kind == 1) entry.key else WriteThroughEntry(map, entry.key, entry.value)) as T
            }
            override fun remove() {
                val entry = checkNotNull(last)
                map.remove(entry.key)
                last = null
            }
        }
    }
}

/** An entry of the entries view: setValue puts into the map. */
private class WriteThroughEntry<K, V>(private val map: PersistentHashMap<K, V>, key: K, value: V) :
    java.util.AbstractMap.SimpleEntry<K, V>(key, value) {
    override fun setValue(value: V): V {
        // The map is written first; super.setValue then returns this entry's own old value, the
        // one taken from the snapshot unless it has been set since.
        map.put(key, value)
        return super.setValue(value)
    }
}
