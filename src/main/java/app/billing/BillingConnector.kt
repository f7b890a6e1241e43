/*
 * Connects the shared billing client and suspends until the attempt ends, returning its
 * BillingResult. A missing client, or connection state 1 or 2, ends at once without starting a
 * connection. Otherwise a listener passes on whichever callback fires first, and the other
 * callback is ignored. billingConnector wraps the call as a block that Java code can launch.
 */
@file:JvmName("BillingConnector")

package app.billing

import android.content.ComponentName
import android.content.Intent
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.internal.measurement.h1_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

suspend fun connect(): BillingResult =
	suspendCoroutine { continuation ->
		val clientResult = PurchaseManager.instance.getOrCreateClient()
		// A null client gives response code -1 at once.
		if (clientResult == null) {
			val result = BillingResult.newBuilder()
			result.setResponseCode(-1)
			h1_2.D(continuation, result.build())
			return@suspendCoroutine
		}
		// State 1 gives -1 and state 2 gives 0, so neither starts a second connection.
		if (clientResult.connectionState == 1) {
			val result = BillingResult.newBuilder()
			result.setResponseCode(-1)
			h1_2.D(continuation, result.build())
			return@suspendCoroutine
		}
		if (clientResult.connectionState == 2) {
			val result = BillingResult.newBuilder()
			result.setResponseCode(0)
			h1_2.D(continuation, result.build())
			return@suspendCoroutine
		}
		// Only the first callback to flip this from false to true hands a result on, so the
		// continuation gets exactly one.
		val atomicBoolean = AtomicBoolean(false)
		// Resumes once: with the setup result, or with -1 if the service disconnects first.
		val xdContinuation = object : BillingClientStateListener {
			override fun onBillingSetupFinished(billingResult: BillingResult) {
				if (atomicBoolean.compareAndSet(false, true)) h1_2.D(continuation, billingResult)
			}

			override fun onBillingServiceDisconnected() {
				if (atomicBoolean.compareAndSet(false, true)) h1_2.D(continuation, BillingResult.newBuilder().setResponseCode(-1).build())
			}
		}
		// The coroutine stays suspended until one of the listener callbacks fires.
		clientResult.startConnection(xdContinuation)
	}

// The block Java launches as BillingConnector: it runs connect above.
fun billingConnector(): suspend CoroutineScope.() -> Any? = { connect() }
