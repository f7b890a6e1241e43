/*
 * Handles a plan choice in two steps that both use product.type: it writes the type into the
 * shared selection first, then starts that plan's purchase on the activity.
 */
package app.billing

import app.helpers.BaseActivity
import com.test.hftq.billing.BillingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Launched when a plan card of the billing screen is tapped (PurchaseLaunchAction): the plan becomes
 * the selected one (callback holds the selected plan type) and its purchase flow starts, with the
 * screen's loading state on.
 */
class ShowBillingCoroutine(
    private val callback: MutableStateFlow<*>,
    private val product: Product,
    private val activity: BillingActivity?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (callback as MutableStateFlow<Any?>).value = product.type
        // With no activity the selection still changes, but nothing is scheduled and no purchase
        // starts.
        val host = activity ?: return
        BaseActivity.scheduleResumeAction(host)
        PurchaseManager.INSTANCE.launchBillingFlow(host, product.type)
    }
}
