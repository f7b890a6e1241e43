package app.ads

import app.docs.AppLog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The load callback of AdLoadRoutine's AdMob rewarded load: resumes k with the loaded ad, or with
 * null when the load fails.
 */
class RewardedLoadCallback(private val k: Continuation<RewardedAd?>) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        AppLog.debug("AdmobRewardedHelper", "onAdLoaded")
        k.resume(ad)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        AppLog.debug("AdmobRewardedHelper", "onAdFailedToLoad: $error")
        k.resume(null)
    }
}
