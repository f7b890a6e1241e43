/*
 * Two steps of the path after a purchase is acknowledged. The suspend function writes one fixed
 * log line. For kind 1, the Runnable closes the billing activity; any other kind throws
 * IllegalStateException naming it, for example "DelayedAction kind 2".
 */
package app.billing

import app.docs.AppLog
import com.test.hftq.billing.BillingActivity

/**
 * The step notifyBillingResult launches on the billing screen once a purchase is acknowledged (the
 * premium flag is already set): it records the purchase in the app's log.
 */
suspend fun NotifyResultCoroutine() {
    AppLog.log("BillingManager", "purchase acknowledged: ads removed")
}

/**
 * The billing screen's merged Runnable, posted on its UI thread; kind 1 (after a purchase is
 * acknowledged): the paywall has done its job and closes.
 */
class DelayedAction(private val activity: BillingActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The isFinishing check means finish is not called again while the screen is already
            // closing.
            1 -> if (!activity.isFinishing) activity.finish()
            else -> throw IllegalStateException("DelayedAction kind $kind")
        }
    }
}
