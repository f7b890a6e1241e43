// Bridge: collections.trie.TrieNode.EMPTY_NODE is kotlinx.collections.immutable's EndOfChain marker
// (Compose runtime's copy: androidx.compose.runtime.external.kotlinx.collections.immutable.internal
// .EndOfChain.INSTANCE), the first/last element of an empty ordered set; it hands on to the real
// library (the first commit names it so).
package collections.trie;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

public final class TrieNode {
    /**
     * Compared by identity: a first or last element that is this object means the set has no
     * elements and the Links chain stops.
     */
    public static final Object EMPTY_NODE = EndOfChain.INSTANCE;

    private TrieNode() {
    }
}
