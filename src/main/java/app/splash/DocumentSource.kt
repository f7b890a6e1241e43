/*
 * A suspend lambda that serves as a flow body: each run emits a single Unit and returns, which
 * completes the flow, so a collector waiting on first resumes at once.
 */
package app.splash

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The splash's notification-permission step when no prompt is due (notifications are allowed,
 * already asked, or Android before 13): a flow block that emits once, at once (kind 2).
 */
class DocumentSource(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Unit carries no data; collectors need only the fact that something was emitted.
        collector.emit(Unit)
    }
}
