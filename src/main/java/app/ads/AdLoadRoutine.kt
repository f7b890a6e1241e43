/*
 * Suspends until one rewarded ad is available and returns it, or returns null. It returns null
 * when ads are off in AdConfig or no application instance exists. If RewardedAdController's shared
 * list already holds an ad, it returns the first one without loading. Otherwise it starts an SDK
 * load whose callback object receives the continuation.
 */
package app.ads

import android.content.Context
import app.splash2.AdConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.test.hftq.R
import com.test.hftq.application.RBApplication
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AdLoadRoutine {
    suspend fun run(): RewardedAd? = suspendCoroutine { k ->
        if (!AdConfig.isEnabled()) {
            k.resume(null)
        } else {
            val cached = RewardedAdController.ads.firstOrNull()
            if (cached != null) {
                k.resume(cached)
            } else {
                val context: Context? = RBApplication.instance
                if (context == null) {
                    k.resume(null)
                } else {
                    val request = AdRequest.Builder()
                    RewardedAd.load(
                        context,
                        context.getString(R.string.rewarded_ad_id),
                        request.build(),
                        AdLoadResumer(k)
                    )
                }
            }
        }
    }
}
