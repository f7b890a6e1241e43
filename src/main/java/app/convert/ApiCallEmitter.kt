/*
 * Turns a Retrofit call into a flow body that awaits the call, logs a failure and emits the body
 * if there is one.
 */
package app.convert

import app.docs.AppLog
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.await
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body of the flow that DeserializerType kind 0 makes of a ConvertApi call (the first commit
 * builds it as a suspend lambda class): runs the call and emits its response body once. A failed
 * call (an error status, or I/O such as a refused connection) emits nothing, so the flow completes
 * empty and CompressJob moves the view model to the failure step.
 */
class ApiCallEmitter(
    private val call: Call<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<FlowCollector<Any>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any>, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            val body = try {
                // await suspends until the response arrives; an error status raises HttpException
                // and a network failure raises IOException, while any other exception is not
                // caught and fails the flow.
                call.await()
            } catch (e: HttpException) {
                AppLog.log("ApiCallEmitter", "HTTP " + e.code())
                null
            } catch (e: IOException) {
                AppLog.log("ApiCallEmitter", e.toString())
                null
            }
            if (body != null) collector.emit(body)
        }
        // Started undispatched, it returns COROUTINE_SUSPENDED while the call is pending, and
        // continuation is resumed when the block ends.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
