/*
 * Loads one MAX rewarded ad and suspends until MaxRewardedCallbackListener resumes with the ad or
 * null.
 */
package ads

import app.splash2.AdConfig
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.test.hftq.application.RBApplication
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class RewardedAdLoader {
    suspend fun load(): MaxRewardedAd? = suspendCoroutine { cont ->
        if (!AdConfig.isEnabled()) {
            cont.resume(null)
            return@suspendCoroutine
        }
        // An ad already in loadedAds is returned instead of starting a second load.
        val ad = MaxRewardedHelper.loadedAds.firstOrNull()
        if (ad != null) {
            cont.resume(ad)
            return@suspendCoroutine
        }
        val app = RBApplication.instance
        if (app == null) {
            cont.resume(null)
            return@suspendCoroutine
        }
        val sdk = AppLovinSdk.getInstance(app)
        val rewarded = MaxRewardedAd.getInstance(MaxRewardedHelper.adUnitId.value as String, sdk, app)
        // The listener holds cont, so its load callback is the only path that resumes this
        // coroutine after loadAd.
        rewarded.setListener(MaxRewardedCallbackListener(cont, rewarded))
        rewarded.loadAd()
    }
}
