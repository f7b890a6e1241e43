/*
 * Shows one rewarded ad and suspends until it closes. It returns true only if the reward callback
 * ran before dismissal, and false if showing fails; in both cases the ad leaves the shared list.
 * The failure counter is reset and the next load is queued right after show is called, not after
 * the ad closes.
 */
package app.ads

import app.analytics.AnalyticsLogger
import app.helpers.BaseActivity
import app.ads.RewardedPaidEventListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.test.hftq.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object RewardedShowRoutine {
    suspend fun run(activity: BaseActivity, adLoader: RewardedAd): Boolean = suspendCoroutine { k ->
        val adId = activity.getString(R.string.rewarded_ad_id)
        adLoader.setOnPaidEventListener(RewardedPaidEventListener(adLoader, adId))
        // Set by the reward callback and read on dismissal, so a reward that arrives after
        // dismissal is not reported.
        var earned = false
        val callback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                RewardedAdController.ads.remove(adLoader)
                k.resume(earned)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                RewardedAdController.ads.remove(adLoader)
                k.resume(false)
            }
        }
        adLoader.setFullScreenContentCallback(callback)
        AnalyticsLogger.logEvent(null, "rewarded_${activity.javaClass.simpleName}_${BaseActivity.currentScreenName}_0")
        adLoader.show(activity) { earned = true }
        RewardedAdController.failureCount = 0
        RewardedAdController.scheduleLoad()
    }
}
