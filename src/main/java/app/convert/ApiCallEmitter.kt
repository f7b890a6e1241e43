package app.convert

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.await
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body of the flow that DeserializerType kind 0 makes of a ConvertApi call (the first commit
 * builds it as a suspend lambda class): runs the call and emits its response body once; a failed
 * call (HTTP error or I/O) throws into the flow's collector.
 */
class ApiCallEmitter(
    private val call: Call<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<FlowCollector<Any>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any>, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { collector.emit(call.await()) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
