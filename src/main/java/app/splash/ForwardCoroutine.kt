@file:JvmName("ForwardCoroutine")

package app.splash

import Ya.H_2
import app.billing.PurchaseStatusChecker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun forward(next: FlowCollector<Any?>) {
    // The collector receives the checker's result only after the check completes.
    val purchaseUiState = withContext(H_2.b, PurchaseStatusChecker(2, null))
    next.emit(purchaseUiState)
}

// The block Java launches as ForwardCoroutine: it runs forward above.
fun forwardCoroutine(): suspend FlowCollector<Any?>.() -> Unit = { forward(this) }
