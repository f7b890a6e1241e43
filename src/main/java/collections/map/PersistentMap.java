// Bridge: collections.map.PersistentMap is kotlinx.collections.immutable's PersistentHashMap as
// Compose runtime serves it (androidx.compose.runtime.external.kotlinx.collections.immutable
// .implementations.immutableMap.PersistentHashMap), the element -> Links map of a PersistentOrderedSet;
// it holds the real map and hands on to it (the first commit names it so).
package collections.map;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;

/**
 * An immutable wrapper: both fields are final, and count is read once from the map in the
 * constructor.
 */
public final class PersistentMap {
    /** PersistentHashMap.emptyOf(). */
    public static final PersistentMap EMPTY = new PersistentMap(PersistentHashMap.Companion.<Object, Links>emptyOf$runtime_release());

    /** The real map. */
    public final PersistentHashMap<Object, Links> map;
    /** map.size. */
    public final int count;

    public PersistentMap(PersistentHashMap<Object, Links> map) {
        this.map = map;
        // count is cached here; the wrapped map is persistent, so its size cannot drift from this
        // number.
        this.count = map.size();
    }

    public boolean containsKey(Object key) {
        // The lookup goes through java.util.Map; a key with no Links entry gives false.
        return ((java.util.Map<Object, Links>) map).containsKey(key);
    }
}
