/*
 * Shows an AppLovin MAX rewarded ad, or falls back to an interstitial from MaxInterstitialHelper
 * when none is ready, and emits the Boolean outcome to SoundEffects.resultFlow(). Ready ads sit in
 * loadedAds, which preloadRewardedAd fills through RewardedAdLoader. show suspends until the
 * chosen ad's continuation resumes. It then calls start(), which resets failureCount and queues
 * more loading.
 */
package ads

import android.os.Looper
import app.ads.AdLoadTask
import app.ads.ResumeWithFlag
import app.docs.AppLog
import app.helpers.BaseActivity
import app.splash2.AdConfig
import app.splash2.RewardedAdShower
import app.splash2.SoundEffects
import app.util2.AppUtils
import com.applovin.mediation.ads.MaxRewardedAd
import config.ConfigLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reader.thumbnail.LazyServiceFactory as ValueFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal object MaxRewardedHelper : RewardedAdShower {
    @JvmField
    val adUnitId = AppUtils.createLazy(ValueFactory(20))
    @JvmField
    var rewardedAd: MaxRewardedAd? = null
    @JvmField
    var showing: Boolean = false
    @JvmField
    var showContinuation: Continuation<Boolean>? = null
    @JvmField
    var failureCount = 0
    @JvmField
    val loadedAds = ArrayList<MaxRewardedAd>()

    override suspend fun show(activity: BaseActivity){
        // With ads disabled, true is emitted here and the steps below are skipped.
        if (!AdConfig.isEnabled()) {
            SoundEffects.resultFlow().emit(true)
            return
        }
        // Drops ads that are no longer ready, such as ones already shown, so the emptiness check
        // counts only showable ads.
        loadedAds.removeIf { !it.isReady }
        // Nothing ready: preloadRewardedAd suspends through its whole retry loop, so the check
        // below sees the result of this load.
        if (loadedAds.isEmpty()) {
            BaseActivity.scheduleResumeAction(activity)
            rewardedAd?.destroy()
            rewardedAd = null
            preloadRewardedAd()
            BaseActivity.dismissSplash(activity)
        }
        // Still empty after the reload, so an interstitial is tried; a false result is emitted at
        // once if none is ready.
        if (loadedAds.isEmpty()) {
            AppLog.log("MaxRewardedHelper", "showInterstitialAd")
            SoundEffects.resultFlow().emit(suspendCoroutine<Boolean> { cont ->
                    if (!MaxInterstitialHelper.hasReadyAd()) {
                        cont.resume(false)
                        return@suspendCoroutine
                    }
                    MaxInterstitialHelper.showAd(activity, force = false, onFinished = ResumeWithFlag(cont, 1))
                })
            start()
            return
        }
        SoundEffects.resultFlow().emit(suspendCoroutine<Boolean> { cont ->
                if (!AdConfig.isEnabled()) {
                    cont.resume(false)
                    return@suspendCoroutine
                }
                val ad = loadedAds.firstOrNull()
                if (ad != null) {
                    // Resumed by the rewarded ad listener once the ad finishes
                    showContinuation = cont
                    ad.setRevenueListener(RewardedRevenueListener)
                    ad.showAd(activity)
                    AppLog.log("MaxRewardedHelper", "showRewardedAd")
                } else {
                    // Resuming with false keeps the emit from suspending forever when no ad is
                    // available.
                    cont.resume(false)
                }
            })
        start()
    }

    suspend fun preloadRewardedAd(){
        if (!AdConfig.isEnabled()) return
        loadedAds.removeIf { !it.isReady }
        if (loadedAds.isNotEmpty()) return
        // Sets the retry budget. With a value of 3, loads run at most three times and stop at the
        // first non-null ad.
        var attempts = ConfigLookup.getLong("rewarded_failed_count")
        var ad: MaxRewardedAd? = null
        // Post-decrement means a value of 0 or below makes no attempt.
        while (attempts-- > 0 && ad == null) {
            ad = withContext(Dispatchers.Main) { RewardedAdLoader().load() }
        }
        if (ad != null) loadedAds.add(ad)
    }

    override fun start() {
        failureCount = 0
        // Looper.myQueue() needs a Looper on the calling thread; the task runs when that queue
        // goes idle.
        Looper.myQueue().addIdleHandler(AdLoadTask(7))
        MaxInterstitialHelper.startLoading()
    }
}
