// Bridge: collections.immutable.PersistentSet is kotlinx.collections.immutable's set type as Compose
// runtime serves it (androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet, the
// read side of PersistentSet); it hands on to the real library (the first commit names it so).
package collections.immutable;

/**
 * Declares no members of its own, so anything implementing it is only a read-only Compose
 * immutable set of objects.
 */
public interface PersistentSet
        extends androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet<Object> {
}
