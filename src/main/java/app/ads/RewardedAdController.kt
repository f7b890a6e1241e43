/*
 * Keeps the app's shared list of loaded rewarded ads and runs a rewarded show as a startup task,
 * reporting each outcome as a Boolean on RewardBus.resultFlow. show takes the first cached ad or
 * waits on loadAd, which retries AdLoadRoutine a configured number of times. With no ad it falls
 * back to an interstitial; otherwise RewardedShowRoutine shows the ad on the main thread. start
 * resets the failure counter and queues loading.
 */
package app.ads

import android.os.Looper
import app.docs.AppFlags
import app.helpers.BaseActivity
import app.splash2.AdConfig
import app.splash2.SoundEffects as RewardBus
import app.splash2.RewardedAdShower as StartupTask
import config.ConfigLookup as PrefsKeys
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object RewardedAdController : StartupTask {
    /**
     * Loaded ads in order. Element 0 is the one that show and loadAd take, and RewardedShowRoutine
     * removes an ad once it is dismissed or fails to show.
     */
    @JvmField
    val ads = ArrayList<RewardedAd>()
    /** The same list, under the name the Java loaders read. */
    @JvmField
    val pendingAds = ads
    @JvmField
    var initStarted = false
    @JvmField
    var failureCount = 0

    @JvmStatic
    fun scheduleLoad() {
        // Runs AdLoadTask(3) when the calling thread's Looper goes idle, so this must be called on
        // a thread that has a Looper.
        Looper.myQueue().addIdleHandler(AdLoadTask(3))
    }

    /** scheduleLoad, under the name the Java load listener calls. */
    @JvmStatic
    fun scheduleIdleHandler() {
        scheduleLoad()
    }

    override suspend fun show(activity: BaseActivity) {
        if (!AdConfig.isEnabled()) {
            // With ads off, the caller is still told true, as if the reward had been earned.
            RewardBus.resultFlow().emit(true)
            return
        }
        val cached = ads.firstOrNull()
        val result = if (cached != null) {
            cached
        } else {
            withContext(Dispatchers.Main) {
                BaseActivity.scheduleResumeAction(activity)
            }
            val loaded = loadAd()
            BaseActivity.dismissSplash(activity)
            loaded
        }
        if (result == null) {
            // No rewarded ad available: fall back to an interstitial.
            val flow = RewardBus.resultFlow()
            val shown = suspendCoroutine<Boolean> { k ->
                if (!InterstitialAdManager.INSTANCE.isReady()) {
                    k.resume(false)
                } else {
                    InterstitialAdManager.INSTANCE.showAd(activity, false, ResumeWithFlag(k, 1))
                }
            }
            flow.emit(shown)
            return
        }
        val flow = RewardBus.resultFlow()
        val outcome = withContext(Dispatchers.Main) {
            RewardedShowRoutine.run(activity, result)
        }
        flow.emit(outcome)
    }

    suspend fun loadAd(): RewardedAd? {
        if (!AdConfig.isEnabled()) return null
        var result = ads.firstOrNull()
        if (result != null) return result
        var preloadMax = PrefsKeys.getLong("rewarded_failed_count")
        while (true) {
            val remaining = preloadMax - 1
            // Example: a configured count of 3 allows three attempts and stops after the first
            // non-null result. A count of 0 or less returns null without any attempt.
            if (preloadMax <= 0L || result != null) return result
            result = withContext(Dispatchers.Main) {
                AdLoadRoutine.run()
            }
            preloadMax = remaining
        }
    }

    /** loadAd, under the name the Java continuation (RewardedLoadContinuation) calls. */
    suspend fun awaitPendingAd(): RewardedAd? = loadAd()

    /** show, under the name and form the Java continuation (RewardedShowContinuation) calls. */
    suspend fun loadAd(activity: BaseActivity) = show(activity)

    override fun start() {
        if (AppFlags.adsDisabled.value) return
        failureCount = 0
        scheduleLoad()
        InterstitialAdManager.INSTANCE.resetAndLoad()
    }
}
