/*
 * Refreshes purchases for an activity in three steps. It runs FinishActivityCoroutine on the main
 * thread, then queries subscriptions and in-app purchases on IO and acknowledges any
 * unacknowledged ones. Last, it hands the boolean outcome to CloseActivityCoroutine on the main
 * thread.
 */
package app.billing

import app.docs.AppFlags
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import app.helpers.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import Ha.runJava

suspend fun refreshPurchases(activity: BaseActivity) {
	withContext(Dispatchers.Main) {
		runJava<Unit>(FinishActivityCoroutine(activity, null))
	}
	val isDonated = withContext(Dispatchers.IO) {
		// With no client the outcome is false and both queries are skipped, but
		// CloseActivityCoroutine still runs.
		val client = PurchaseManager.instance.getOrCreateClient() ?: return@withContext false
		// When the client is not ready, this resets retryCount to 0 and calls runOnIoDispatcher;
		// the queries below still use this same client.
		if (!client.isReady) {
			PurchaseManager.retryCount = 0
			PurchaseManager.runOnIoDispatcher()
		}
		val subsFlow = flow {
			val params = QueryPurchasesParams.newBuilder()
			params.setProductType("subs")
			val result = client.queryPurchasesAsync(params.build())
			val purchases = result.purchasesList
			purchases.filter { it.isAcknowledged.not() }
				.forEach { PurchaseManager.acknowledgePurchase(it) }
			// This is true when any purchase is not PENDING; for example, one PURCHASED purchase
			// gives true, and an empty list gives false.
			val hasPending = purchases.any { it.purchaseState != Purchase.PurchaseState.PENDING }
			emit(hasPending)
		}
		val inAppFlow = flow {
			val params = QueryPurchasesParams.newBuilder()
			params.setProductType("inapp")
			val result = client.queryPurchasesAsync(params.build())
			val purchases = result.purchasesList
			purchases.filter { it.isAcknowledged.not() }
				.forEach { PurchaseManager.acknowledgePurchase(it) }
			val hasPending = purchases.any { it.purchaseState != Purchase.PurchaseState.PENDING }
			emit(hasPending)
		}
		// Whichever purchase query emits first decides the result.
		val donatedFlow = merge(subsFlow, inAppFlow)
		// first() stops collecting after one value, which cancels the slower query.
		val result = donatedFlow.first()
		if (result) {
			// Only true is emitted, so a false result never resets the flag.
			AppFlags.stateFlow.emit(true)
		}
		result
	}
	withContext(Dispatchers.Main) {
		runJava<Unit>(CloseActivityCoroutine(activity, isDonated, null))
	}
}
