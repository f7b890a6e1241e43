@file:JvmName("AwaitCoroutine")

package app.startup

import app.signals.AppSignals
import kotlinx.coroutines.CoroutineScope

/**
 * Emits one Unit on AppSignals.signal each time it is called.
 */
suspend fun CoroutineScope.awaitCoroutine() {
    AppSignals.signal.emit(Unit)
}

// The block Java launches as AwaitCoroutine: it runs awaitCoroutine above.
fun awaitCoroutineBlock(): suspend CoroutineScope.() -> Unit = { awaitCoroutine() }
