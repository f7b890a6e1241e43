// Bridge: Ya.z is kotlinx.coroutines.withContext; it hands on to the real library (the first commit names it so).
package Ya

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** withContext(context, block). */
suspend fun <T> z(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)

/** withContext(context, block) for a block built in Java (a SuspendLambda, a Function2 of scope and continuation). */
@Suppress("UNCHECKED_CAST")
suspend fun z(context: CoroutineContext, block: Any): Any? =
    withContext(context, block as suspend CoroutineScope.() -> Any?)
