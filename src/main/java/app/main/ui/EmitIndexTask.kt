/*
 * Suspending task that publishes its stored index to the shared state flow whenever it is invoked.
 */
package app.main.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class EmitIndexTask(private val flow: MutableStateFlow<Int>, private val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.emit(index)
    }
}
