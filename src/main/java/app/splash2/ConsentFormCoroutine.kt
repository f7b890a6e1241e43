/*
 * Turns the callback-based UMP consent form into one suspend call.
 */
package app.splash2

import com.google.android.ump.UserMessagingPlatform
import com.test.hftq.splash.SplashActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Resumes once when the dismiss callback fires, and its error argument is ignored.
 */
suspend fun SplashActivity.showConsentForm() = suspendCoroutine<Unit> { cont ->
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { cont.resume(Unit) }
}
