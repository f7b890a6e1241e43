@file:JvmName("DispatchCoroutine")

package app.reader

import app.ads.coroutines.FlowStepDispatcher
import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope
import Ha.javaAction

/**
 * Launch this in its own coroutine; only cancellation ends the call.
 */
suspend fun dispatchCoroutine(activity: PDFReaderActivity){
    // Collecting the state flow never completes normally.
    activity.editModeState.collect(
        FlowStepDispatcher(cb.E_2.b, javaAction<Any?>(ViewModeCoroutine(activity, null)))
    )
}

// The block Java launches as DispatchCoroutine: it runs dispatchCoroutine above.
fun dispatchCoroutineBlock(activity: PDFReaderActivity): suspend CoroutineScope.() -> Unit = {
    dispatchCoroutine(activity)
}
