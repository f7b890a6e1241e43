/*
 * Keeps MAX rewarded ads cached in the background. Each load callback updates the helper's shared
 * flag, failure count and cache, then queues the next AdLoadTask as an idle task on the calling
 * thread's looper. Show callbacks go through RewardedShowOutcome.
 */
package ads

import android.os.Looper
import app.ads.AdLoadTask
import app.docs.AppLog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

/**
 * The listener of a MAX rewarded ad that AdLoadTask kind 7 loads into the cache: a loaded ad joins
 * MaxRewardedHelper.loadedAds and the next load is queued; a failed load counts in failureCount and
 * tries again (AdLoadTask stops at remote "rewarded_failed_count"). Either way the load flag
 * (MaxRewardedHelper.showing) is cleared. When the ad is shown it reports the outcome as
 * [RewardedShowOutcome] does.
 */
class MaxRewardedLoadListener(private val ad: MaxRewardedAd) : MaxRewardedAdListener {
    private val outcome = RewardedShowOutcome()

    override fun onAdLoaded(maxAd: MaxAd) {
        AppLog.debug("MaxRewardedHelper", "onAdLoaded")
        MaxRewardedHelper.showing = false
        // A success clears the failure count, so the retry limit counts only failures in a row.
        MaxRewardedHelper.failureCount = 0
        MaxRewardedHelper.loadedAds.add(ad)
        // Queued after a success as well as after a failure; the load task decides whether another
        // load runs.
        Looper.myQueue().addIdleHandler(AdLoadTask(7))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AppLog.error("MaxRewardedHelper", "onAdLoadFailed: $adUnitId, $error")
        MaxRewardedHelper.showing = false
        // Counted; the failed ad is then destroyed and never cached.
        MaxRewardedHelper.failureCount++
        ad.destroy()
        Looper.myQueue().addIdleHandler(AdLoadTask(7))
    }

    override fun onAdDisplayed(maxAd: MaxAd) = outcome.onAdDisplayed()

    override fun onAdClicked(maxAd: MaxAd) {
    }

    override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) = outcome.onUserRewarded()

    override fun onAdHidden(maxAd: MaxAd) = outcome.onAdHidden(ad)

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) = outcome.onAdDisplayFailed(ad, error)
}
