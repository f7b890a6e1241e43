package app.ads

import android.os.Looper
import app.docs.AppFlags
import app.helpers.BaseActivity
import app.splash2.AdConfig
import app.splash2.RewardBus
import app.splash2.StartupTask
import config.ConfigLookup as PrefsKeys
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object RewardedAdController : StartupTask {
    @JvmField
    val ads = ArrayList<RewardedAd>()
    @JvmField
    var isLoading = false
    @JvmField
    var retryCount = 0

    @JvmStatic
    fun scheduleLoad() {
        // myQueue() needs a Looper on the calling thread. The load runs only when that queue goes
        // idle.
        Looper.myQueue().addIdleHandler(AdLoadTask(3))
    }

    /**
     * Emits exactly one result to RewardBus. When ads are disabled it emits true without showing
     * anything.
     */
    override suspend fun show(activity: BaseActivity) {
        if (!AdConfig.isEnabled()) {
            RewardBus.flow().emit(true)
            return
        }
        val cached = ads.firstOrNull()
        val result = if (cached != null) {
            cached
        } else {
            withContext(Dispatchers.Main) {
                RewardedPrepareRoutine.run(activity)
            }
            val loaded = loadAd()
            BaseActivity.onRewardedLoaded(activity)
            loaded
        }
        // Falls back to an interstitial. If none is available it emits false.
        if (result == null) {
            // No rewarded ad available: fall back to an interstitial.
            val flow = RewardBus.flow()
            val shown = suspendCoroutine<Boolean> { k ->
                if (!InterstitialAdManager.isAvailable()) {
                    k.resume(false)
                } else {
                    InterstitialAdManager.show(activity, false) { value -> k.resume(value) }
                }
            }
            flow.emit(shown)
            return
        }
        val flow = RewardBus.flow()
        val outcome = withContext(Dispatchers.Main) {
            RewardedShowRoutine.run(activity, result)
        }
        flow.emit(outcome)
    }

    suspend fun loadAd(): RewardedAd? {
        if (!AdConfig.isEnabled()) return null
        var result = ads.firstOrNull()
        if (result != null) return result
        // The stored count caps the load attempts, stopping at the first ad. For example, 3 allows
        // at most three AdLoadRoutine calls. A count of 0 or less makes no attempt and returns
        // null.
        var preloadMax = PrefsKeys.getLong("rewarded_failed_count")
        while (true) {
            val remaining = preloadMax - 1
            if (preloadMax <= 0L || result != null) return result
            result = withContext(Dispatchers.Main) {
                AdLoadRoutine.run()
            }
            preloadMax = remaining
        }
    }

    override fun start() {
        // When ads are disabled this does nothing, so no loads are queued.
        if (AppFlags.adsDisabled.value) return
        retryCount = 0
        scheduleLoad()
        InterstitialAdManager.load()
    }
}
