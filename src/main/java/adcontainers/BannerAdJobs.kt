/*
 * Two coroutine bodies watch the remove-ads flag for one banner. The first hides the banner for
 * good once ads are removed. The second reloads the banner when the flag drops back to false after
 * having been true.
 */
package adcontainers

import android.view.View
import app.docs.AppFlags
import com.test.hftq.ad.view.BannerAdView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by a BannerAdView on its screen's lifecycle scope: once the user has removed ads
 * (AppFlags.isRemoveAdsGranted), the banner is emptied and hidden.
 */
class BannerAdFlowJob(private val view: BannerAdView, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the launching scope lives; a false value leaves the
        // banner untouched.
        AppFlags.isRemoveAdsGranted.collect { removed ->
            if (removed) {
                view.removeAllViews()
                view.visibility = View.GONE
            }
        }
    }
}

/**
 * Launched by a BannerAdView on its screen's lifecycle scope: when ads come back after having been
 * removed (AppFlags.isRemoveAdsGranted turns false again), the banner loads again.
 */
class BannerAdStateJob(private val view: BannerAdView, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kept across emissions so that only a change from true to false reloads. The values
        // false, true, false call loadAd once, at the third value, and a first false does nothing.
        var wasRemoved = false
        AppFlags.isRemoveAdsGranted.collect { removed ->
            if (removed) {
                wasRemoved = true
            } else if (wasRemoved) {
                wasRemoved = false
                view.loadAd()
            }
        }
    }
}
