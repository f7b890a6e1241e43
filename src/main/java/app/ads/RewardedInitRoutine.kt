/*
 * Suspends until the mobile ads SDK finishes initializing with the application instance, or
 * returns at once when none is set.
 */
package app.ads

import com.google.android.gms.ads.MobileAds
import com.test.hftq.application.RBApplication
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object RewardedInitRoutine {
    suspend fun run() {
        return suspendCoroutine { p ->
            val activity2 = RBApplication.instance
            if (activity2 == null) p.resume(Unit)
            else {
                MobileAds.initialize(activity2) { p.resume(Unit) }
            }
        }
    }
}
