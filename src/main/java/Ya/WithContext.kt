// Bridge: Ya.z is kotlinx.coroutines.withContext; it hands on to the real library (the first commit names it so).
package Ya

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** withContext(context, block). */
suspend fun <T> z(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)
