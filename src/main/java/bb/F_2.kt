// Bridge: bb.F_2 is kotlinx.coroutines.flow.FlowKt / StateFlowKt / SharedFlowKt; it hands on to the real library (the first commit names it so).
package bb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge

/**
 * b, a and j are static entry points for Java callers. In a, each mask bit forces its argument to
 * 0 whatever was passed: a(1, 4, 2) builds MutableSharedFlow(1, 0), and a(1, 4, 3) builds
 * MutableSharedFlow(0, 0). g and k both call first(), so on an empty flow they throw
 * NoSuchElementException, while i returns null.
 */
object F_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /**
     * MutableSharedFlow$default(replay, extraBufferCapacity, mask): mask bit 1 leaves replay at 0,
     * bit 2 extraBufferCapacity at 0; the overflow is the default SUSPEND.
     */
    @JvmStatic
    fun <T> a(replay: Int, extraBufferCapacity: Int, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity
        )

    /** merge(first, second). */
    @JvmStatic
    fun <T> j(first: Flow<T>, second: Flow<T>): Flow<T> = merge(first, second)

    /** first(). */
    suspend fun <T> g(flow: Flow<T>): T = flow.first()

    /** firstOrNull(). */
    suspend fun <T> i(flow: Flow<T>): T? = flow.firstOrNull()

    /** The first value, as g (first() or single(): the callers read one value). */
    suspend fun <T> k(flow: Flow<T>): T = flow.first()
}
