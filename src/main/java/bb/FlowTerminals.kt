// Bridge: bb.g and bb.k are kotlinx.coroutines.flow terminal operators (FlowKt); they hand on to the real library (the first commit names them so).
package bb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** first(). */
suspend fun <T> Flow<T>.g(): T = first()

/** The first value, as g (first() or single(): the callers read one value). */
suspend fun <T> Flow<T>.k(): T = first()
