@file:JvmName("AdsInitCoroutine")

package app.splash2

import android.content.Context
import android.net.ConnectivityManager
import app.docs.AppLog
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.test.hftq.application.RBApplication
import com.test.hftq.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Requests consent info, shows the consent form when required, then emits once. */
private fun SplashActivity.initializeAds() = flow<Unit> {
    run {
        val cm = RBApplication.appContext
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Only a confirmed disconnect skips consent; a missing ConnectivityManager or unknown
        // network state still goes on.
        if (cm != null && cm.activeNetworkInfo?.isConnected == false) {
            AppLog.log("AdManager", "initializeMobileAds: no network")
            // Emits before returning so collectors still get their single value when offline.
            emit(Unit)
            return@flow
        }

        val attempted = AdConfig.initializing

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(this@initializeAds.applicationContext)
        AdConfig.consentInformation = consentInformation

        // Where consent is already settled (any start after the first one in the process, e.g. a file
        // opened from another app), the check below resumes at once: the update's later answer is dropped.
        val canRequestAds = suspendCoroutine<Boolean> { cont ->
            consentInformation.requestConsentInfoUpdate(
                this@initializeAds,
                params,
                { runCatching { cont.resume(true) } },
                { runCatching { cont.resume(false) } }
            )
            if (consentInformation.canRequestAds()) {
                cont.resume(false)
            }
        }
        // The form is shown only when the consent update reported true and loadingState is false.
        attempted.set(canRequestAds && !loadingState.value)

        if (attempted.get()) {
            withContext(Dispatchers.Main) {
                showConsentForm()
            }
            // Cleared only after the form closes, because showConsentForm suspends until its
            // callback runs.
            AdConfig.initializing.set(false)
        }
    }
    emit(Unit)
}

// The flow block Java wraps as AdsInitCoroutine: it emits what initializeAds() emits.
fun adsInitCoroutine(activity: SplashActivity): suspend FlowCollector<Unit>.() -> Unit = { emitAll(activity.initializeAds()) }
