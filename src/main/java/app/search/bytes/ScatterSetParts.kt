@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Bridge: the members ByteKeyVisitor reads under R8's names: ScatterSetWrapper.set (b),
// ScatterSet.elements (b) and ScatterSet.metadata (a), and SequenceScope.yield (b); they hand on to
// the real libraries (the first commit names them so).
package app.search.bytes

import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.ScatterSetWrapper

/** ScatterSetWrapper.set: the wrapped ScatterSet. */
internal val ScatterSetWrapper<*>.b: ScatterSet<*>
    get() = this.set

/** ScatterSet.elements: the slot array, indexed as metadata's groups * 8 + slot. */
internal val ScatterSet<*>.b: Array<Any?>
    get() = elements

/** ScatterSet.metadata: one byte per slot, 8 slots a word; a clear high bit marks a full slot. */
internal val ScatterSet<*>.a: LongArray
    get() = metadata

/** SequenceScope.yield. */
internal suspend fun SequenceScope<Any?>.b(value: Any?) = yield(value)
