/*
 * Wraps PurchaseManager.runOnIoDispatcher in a suspend function and a launchable block that return
 * no result.
 */
@file:JvmName("BillingReconnector")

package app.billing

import kotlinx.coroutines.CoroutineScope

suspend fun reconnect() {
	PurchaseManager.runOnIoDispatcher()
}

// The block Java launches as BillingReconnector: it runs reconnect above.
fun billingReconnector(): suspend CoroutineScope.() -> Unit = { reconnect() }
