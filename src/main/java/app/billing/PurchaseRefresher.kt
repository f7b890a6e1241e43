package app.billing

import app.docs.AppFlags
import app.helpers.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext

suspend fun refreshPurchases(activity: BaseActivity) {
	withContext(Dispatchers.Main) {
		FinishActivityCoroutine(activity)
	}
	val isDonated = withContext(Dispatchers.IO) {
		val client = PurchaseManager.instance.getOrCreateClient() ?: return@withContext false
		if (!client.a()) {
			PurchaseManager.retryCount = 0
			PurchaseManager.runOnIoDispatcher()
		}
		val subsFlow = flow {
			val params = H2.a_2(1)
			params.c = "subs"
			val result = com.bumptech.glide.d_2.v(client, C5.z_2(params))
			val purchases = result.b
			purchases.filter { it.c.optBoolean("acknowledged", true).not() }
				.forEach { PurchaseManager.acknowledgePurchase(it) }
			val hasPending = purchases.any { it.c.optInt("purchaseState", 1) != 4 }
			emit(hasPending)
		}
		val inAppFlow = flow {
			val params = H2.a_2(1)
			params.c = "inapp"
			val result = com.bumptech.glide.d_2.v(client, C5.z_2(params))
			val purchases = result.b
			purchases.filter { it.c.optBoolean("acknowledged", true).not() }
				.forEach { PurchaseManager.acknowledgePurchase(it) }
			val hasPending = purchases.any { it.c.optInt("purchaseState", 1) != 4 }
			emit(hasPending)
		}
		// Whichever purchase query emits first decides the result.
		val donatedFlow = merge(subsFlow, inAppFlow)
		val result = donatedFlow.first()
		if (result) {
			AppFlags.stateFlow.emit(true)
		}
		result
	}
	withContext(Dispatchers.Main) {
		CloseActivityCoroutine(activity, isDonated)
	}
}
