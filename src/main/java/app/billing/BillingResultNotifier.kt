/*
 * Marks a billing result by emitting true on AppFlags.stateFlow. If the stored activity is still
 * alive, it then starts NotifyResultCoroutine and posts DelayedAction to the UI thread.
 */
@file:JvmName("BillingResultNotifier")

package app.billing

import androidx.lifecycle.lifecycleScope
import app.docs.AppFlags
import com.test.hftq.billing.BillingActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

suspend fun notifyBillingResult() {
	AppFlags.stateFlow.emit(true)
	val weakRef = PurchaseManager.activityRef
	// The emit above has already run, so the flag is set even when no activity is left.
	if (weakRef == null) return
	val activity_or_null = weakRef.get()
	if (activity_or_null == null) return
	// This throws ClassCastException if the referenced activity is not a BillingActivity.
	val activity = activity_or_null as BillingActivity
	val scope = activity.lifecycleScope
	scope.launch {
		NotifyResultCoroutine()
	}
	activity.runOnUiThread(DelayedAction(activity, 1))
}

// The block Java launches as BillingResultNotifier: it runs notifyBillingResult above.
fun billingResultNotifier(): suspend CoroutineScope.() -> Unit = { notifyBillingResult() }
