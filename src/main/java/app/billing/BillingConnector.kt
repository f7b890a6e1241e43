@file:JvmName("BillingConnector")

package app.billing

import android.content.ComponentName
import android.content.Intent
import com.google.android.gms.internal.ads.xd
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.play_billing.n_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

suspend fun connect(): G5.a_2 =
	suspendCoroutine { continuation ->
		val clientResult = PurchaseManager.instance.getOrCreateClient()
		if (clientResult == null) {
			val result = G5.a_2.b()
			result.b = -1
			h1_2.D(continuation, result.a())
			return@suspendCoroutine
		}
		if (clientResult.a == 1) {
			val result = G5.a_2.b()
			result.b = -1
			h1_2.D(continuation, result.a())
			return@suspendCoroutine
		}
		if (clientResult.a == 2) {
			val result = G5.a_2.b()
			result.b = 0
			h1_2.D(continuation, result.a())
			return@suspendCoroutine
		}
		val atomicBoolean = AtomicBoolean(false)
		val xdContinuation = xd(atomicBoolean, 29, continuation)
		if (clientResult.a()) {
			n_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
			val event = c1_2.z(6)
			clientResult.f.t(event)
			val billingResult = H2.p_2.i
			xdContinuation.z(billingResult)
			return@suspendCoroutine
		}
		if (clientResult.a == 1) {
			n_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
			val event = c1_2.x(37, 6, H2.p_2.d)
			clientResult.f.q(event)
			val billingResult = H2.p_2.d
			xdContinuation.z(billingResult)
			return@suspendCoroutine
		}
		if (clientResult.a == 3) {
			n_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
			val event = c1_2.x(38, 6, H2.p_2.j)
			clientResult.f.q(event)
			val billingResult = H2.p_2.j
			xdContinuation.z(billingResult)
			return@suspendCoroutine
		}
		clientResult.a = 1
		n_2.d("BillingClient", "Starting in-app billing setup.")
		clientResult.h = H2.o_2(clientResult, xdContinuation)
		val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
		intent.setPackage("com.android.vending")
		val resolveInfos = clientResult.e.packageManager.queryIntentServices(intent, 0)
		if (resolveInfos == null || resolveInfos.isEmpty()) {
			clientResult.a = 0
			n_2.d("BillingClient", "Billing service unavailable on device.")
			val event = c1_2.x(41, 6, H2.p_2.c)
			clientResult.f.q(event)
			val billingResult = H2.p_2.c
			xdContinuation.z(billingResult)
			return@suspendCoroutine
		}
		val serviceInfo_or_null = resolveInfos[0].serviceInfo
		if (serviceInfo_or_null == null) {
			// A resolved service without service info is reported with code 1.
			clientResult.a = 0
			n_2.d("BillingClient", "Billing service unavailable on device.")
			val event = c1_2.x(1, 6, H2.p_2.c)
			clientResult.f.q(event)
			val billingResult = H2.p_2.c
			xdContinuation.z(billingResult)
			return@suspendCoroutine
		}
		val packageName = serviceInfo_or_null.packageName
		val className = serviceInfo_or_null.name
		if (("com.android.vending" != packageName) || (className == null)) {
			n_2.e("BillingClient", "The device doesn't have valid Play Store.")
			clientResult.a = 0
			n_2.d("BillingClient", "Billing service unavailable on device.")
			val event = c1_2.x(40, 6, H2.p_2.c)
			clientResult.f.q(event)
			val billingResult = H2.p_2.c
			xdContinuation.z(billingResult)
			return@suspendCoroutine
		}
		val component = ComponentName(packageName, className)
		val componentIntent = Intent(intent)
		componentIntent.setComponent(component)
		componentIntent.putExtra("playBillingLibraryVersion", clientResult.b)
		val bindResult = clientResult.e.bindService(componentIntent, clientResult.h, 1)
		if (bindResult) {
			n_2.d("BillingClient", "Service was bonded successfully.")
		} else {
			n_2.e("BillingClient", "Connection to Billing service is blocked.")
			clientResult.a = 0
			n_2.d("BillingClient", "Billing service unavailable on device.")
			val event = c1_2.x(39, 6, H2.p_2.c)
			clientResult.f.q(event)
			val billingResult = H2.p_2.c
			xdContinuation.z(billingResult)
		}
	}

// The block Java launches as BillingConnector: it runs connect above.
fun billingConnector(): suspend CoroutineScope.() -> Any? = { connect() }
