/*
 * Rewarded listeners for ads loaded on demand. The load half resumes the waiting coroutine with
 * the ad, or with null on failure. The show half is shared through RewardedShowOutcome: it tracks
 * the reward and resumes MaxRewardedHelper.showContinuation with whether the reward was earned.
 */
package ads

import app.docs.AppLog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The listener of a MAX rewarded ad that RewardedAdLoader loads: resumes cont with the ad once it
 * has loaded, or with null when the load fails. When the ad is later shown
 * (MaxRewardedHelper.show), it reports the outcome as [RewardedShowOutcome] does.
 */
internal class MaxRewardedCallbackListener(
    private val cont: Continuation<MaxRewardedAd?>,
    private val ad: MaxRewardedAd,
) : MaxRewardedAdListener {
    /**
     * A continuation may be resumed only once, so later load callbacks for the same ad are
     * ignored.
     */
    private var resumed = false
    private val outcome = RewardedShowOutcome()

    override fun onAdLoaded(maxAd: MaxAd) {
        AppLog.debug("MaxRewardedHelper", "onAdLoaded")
        // A success resets the failure count; a failure below raises it.
        MaxRewardedHelper.failureCount = 0
        if (!resumed) {
            resumed = true
            cont.resume(ad)
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AppLog.error("MaxRewardedHelper", "onAdLoadFailed: $adUnitId, $error")
        // Counted, and the ad destroyed, before the coroutine resumes with null, so the caller
        // never receives a failed ad.
        MaxRewardedHelper.failureCount++
        ad.destroy()
        if (!resumed) {
            resumed = true
            cont.resume(null)
        }
    }

    override fun onAdDisplayed(maxAd: MaxAd) = outcome.onAdDisplayed()

    override fun onAdClicked(maxAd: MaxAd) {
    }

    override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) = outcome.onUserRewarded()

    override fun onAdHidden(maxAd: MaxAd) = outcome.onAdHidden(ad)

    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) = outcome.onAdDisplayFailed(ad, error)
}

/**
 * The show half of the MAX rewarded listeners: the user earning the reward is remembered, and when
 * the ad closes (or fails to show) MaxRewardedHelper.showContinuation is resumed once with whether
 * the reward was earned.
 */
internal class RewardedShowOutcome {
    private var rewarded = false

    fun onAdDisplayed() {
        AppLog.debug("MaxRewardedHelper", "onAdDisplayed")
        // Reset at each display, so a reward from an earlier show is not carried over.
        rewarded = false
    }

    fun onUserRewarded() {
        rewarded = true
    }

    fun onAdHidden(ad: MaxRewardedAd) {
        // A closed or failed ad leaves the cache, so it is never shown twice.
        MaxRewardedHelper.loadedAds.remove(ad)
        finish(rewarded)
    }

    fun onAdDisplayFailed(ad: MaxRewardedAd, error: MaxError) {
        AppLog.error("MaxRewardedHelper", "onAdDisplayFailed: $error")
        MaxRewardedHelper.loadedAds.remove(ad)
        finish(false)
    }

    private fun finish(earned: Boolean) {
        // Taken and cleared before resuming, so a second close or failure finds null and cannot
        // resume the same continuation again.
        val cont = MaxRewardedHelper.showContinuation
        MaxRewardedHelper.showContinuation = null
        cont?.resume(earned)
    }
}
