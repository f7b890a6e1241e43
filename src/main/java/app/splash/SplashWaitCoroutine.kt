@file:JvmName("SplashWaitCoroutine")

package app.splash

import com.test.hftq.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.splashWait(activity: SplashActivity) {
    // Emits one Unit on the activity's events each call.
    activity.events.emit(Unit)
}

// The block Java launches as SplashWaitCoroutine: it runs splashWait above.
fun splashWaitCoroutine(activity: SplashActivity): suspend CoroutineScope.() -> Unit = { splashWait(activity) }
