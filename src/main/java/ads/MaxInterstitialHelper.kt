/*
 * Caches and shows MAX interstitials. showAd checks the ads switch, the pause in AdCooldown and
 * the cache, then shows the first ready ad and restarts loading. Loads are queued as idle tasks,
 * and the load listener answers them by filling loadedAds. The listener also shares retryAttempt,
 * isShowing and onDismiss with this object.
 */
package ads

import adcore.AdCooldown
import adcore.InterstitialController
import android.os.Handler
import android.os.Looper
import app.ads.AdLoadTask
import app.docs.AppLog
import app.reader.thumbnail.LazyServiceFactory
import app.splash2.AdConfig
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * The MAX interstitial (the twin of app.ads.InterstitialAdManager for AdMob): keeps loaded ads in
 * loadedAds, shows one on demand and loads the next. The load itself is AdLoadTask kind 6, which
 * sets isShowing while a load runs; its listener (shared.MultiTypeHolder kind 8) clears it, counts
 * failures in retryAttempt, adds the ad to loadedAds, and when a shown ad closes starts the pause
 * (adcore.AdCooldown) and runs onDismiss.
 */
object MaxInterstitialHelper : InterstitialController {
    /** The ad unit: LazyServiceFactory kind 18 (the same unit as the splash interstitial, kind 17). */
    private val adUnitIdLazy = lazy(LazyServiceFactory(18))

    /**
     * Filled by the load listener; showAd drops ads that are no longer ready and takes the first
     * one left.
     */
    @JvmField
    val loadedAds = ArrayList<MaxInterstitialAd>()

    /** Failed loads in a row; AdLoadTask stops loading at remote "interstitial_failed_count". */
    @JvmField
    var retryAttempt = 0

    /** A load is running (set by AdLoadTask before loadAd, cleared by the load listener). */
    @JvmField
    var isShowing = false

    /** Runs once the shown ad is closed. */
    @JvmField
    var onDismiss: Function0<*>? = null

    /**
     * Main-thread handler that also carries the listener's delayed reload, which startLoading
     * cancels.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    override fun getAdUnitId(): String = adUnitIdLazy.value as String

    /** Starts loading with a fresh failure count, once the calling thread's queue is idle. */
    fun startLoading() {
        // Drops pending posts, such as the reload scheduled after a closed ad, so loads are not
        // queued twice.
        handler.removeCallbacksAndMessages(null)
        retryAttempt = 0
        loadIfNeeded()
    }

    /**
     * Loads another ad once the calling thread's queue is idle, unless the cache is full, the
     * failures reached the limit or a load is running (AdLoadTask kind 6 checks).
     */
    fun loadIfNeeded() {
        // Uses the calling thread's Looper queue, so the caller must be on a thread that has a
        // Looper.
        Looper.myQueue().addIdleHandler(AdLoadTask(6))
    }

    fun hasReadyAd(): Boolean = loadedAds.any { it.isReady }

    /**
     * The pause must be strictly over: at exactly nextAllowedTime, no ad counts as ready.
     */
    override fun isReady(): Boolean = hasReadyAd() && System.currentTimeMillis() > AdCooldown.nextAllowedTime

    /**
     * Shows a ready ad and runs onFinished once it is closed; with ads off, within the pause after
     * the last interstitial (unless force, the second argument, is false, as for AdMob's
     * isUseChillTime), or with no ready ad, it runs onFinished at once. A show or a miss starts the
     * next load.
     */
    override fun showAd(activity: i.f_2, force: Boolean, onFinished: Na.a_2?) {
        if (!AdConfig.isEnabled()) {
            onFinished?.invoke()
            AppLog.debug("MaxInterstitialHelper", "showAd: adEnable false")
            return
        }
        // Only a true second argument honours the pause; false skips this check and shows an ad
        // even inside the pause.
        if (force && System.currentTimeMillis() < AdCooldown.nextAllowedTime) {
            onFinished?.invoke()
            AppLog.debug("MaxInterstitialHelper", "showAd: cooldown")
            return
        }
        // Ads that stopped being ready are dropped here, so firstOrNull only finds an ad that can
        // be shown.
        loadedAds.removeIf { !it.isReady }
        val ad = loadedAds.firstOrNull()
        if (ad == null) {
            onFinished?.invoke()
            AppLog.debug("MaxInterstitialHelper", "showAd: no ad")
            startLoading()
            return
        }
        // Taken out of the cache first, so the same ad is not shown twice.
        loadedAds.remove(ad)
        onDismiss = onFinished
        ad.showAd(activity)
        // Set at show time with an extra 7000 ms. With a 30000 ms pause this is now plus 37 s,
        // until onAdHidden rewrites it as the close time plus 30 s.
        AdCooldown.nextAllowedTime = AdCooldown.getNextAllowedTime() + System.currentTimeMillis() + 7000L
        AppLog.debug("MaxInterstitialHelper", "showAdNow")
        startLoading()
    }
}
