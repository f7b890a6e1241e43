package app.splash2

import app.helpers.BaseActivity

/**
 * The rewarded ad of one network, as LazyServiceFactory kind 10 picks it by the stored advertiser
 * (app.ads.RewardedAdController for AdMob, ads.MaxRewardedHelper for MAX).
 */
interface RewardedAdShower {
    /**
     * Shows a rewarded ad (loading one first if none is cached; with none, an interstitial) and
     * emits the outcome, true when the user earned the reward, on the network's result flow.
     */
    suspend fun show(activity: BaseActivity)

    /** Starts loading rewarded ads into the cache. */
    fun start()
}
