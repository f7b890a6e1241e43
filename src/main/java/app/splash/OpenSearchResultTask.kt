/*
 * A suspend lambda for use as a flow body: invoking it emits one Unit and returns, which completes
 * the flow, so a collector's first call returns straight away.
 */
package app.splash

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The splash's notification-permission step when the permission prompt could not be launched: a
 * flow block that emits once, at once, so the splash goes on without the prompt (kind 2).
 */
class OpenSearchResultTask(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Unit)
    }
}
