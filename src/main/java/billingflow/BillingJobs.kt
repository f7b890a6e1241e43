/*
 * Holds coroutine bodies the billing screen launches: one does startup work in a fixed order, and
 * two only write log entries. BillingInitJob needs the billing client first; if getOrCreateClient
 * returns null, the job returns before doing anything else. connect() runs on the IO dispatcher,
 * then refreshPurchases is called. Product details are requested only after refreshPurchases
 * returns.
 */
package billingflow

import app.billing.Product
import app.billing.ProductDetailsLoader
import app.billing.PurchaseManager
import app.billing.connect
import app.billing.refreshPurchases
import app.docs.AppLog
import com.test.hftq.billing.BillingActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Launched when the billing screen is created: connects the billing client, restores what the account
 * already owns (refreshPurchases: an owned subscription turns VIP on and closes the screen, so the
 * next start skips it), and loads the subscription's plans (ProductDetailsLoader) into the screen's
 * products; with no plans loaded the placeholders stay.
 */
class BillingInitJob(private val activity: BillingActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = PurchaseManager.INSTANCE.getOrCreateClient() ?: return
        withContext(Dispatchers.IO) { connect() }
        refreshPurchases(activity)
        // ProductDetailsLoader reports through a plain Continuation. This deferred turns that
        // callback into a value the job can await, and a failed result becomes an empty list.
        val answer = CompletableDeferred<List<Product>>()
        ProductDetailsLoader(client, Continuation(EmptyCoroutineContext) { answer.complete(it.getOrDefault(emptyList())) }).load()
        val products = answer.await()
        // An empty list leaves the screen's current products in place rather than clearing them.
        if (products.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            (activity.products as MutableStateFlow<Any?>).value = products
        }
    }
}

/**
 * Launched each time the billing screen's loading state changes (setLoading); it records the change
 * in the app's log. (The first commit does not hold its body; nothing captured reaches further.)
 */
class BillingLoadingJob(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLog.log("BillingManager", "billing screen loading state changed")
    }
}

/**
 * Launched when the user leaves the billing screen with Back; it records that in the app's log. (The
 * first commit does not hold its body; nothing captured reaches further.)
 */
class BillingBackJob(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLog.log("BillingManager", "billing screen closed with back")
    }
}
