package app.splash

import com.test.hftq.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.splashWait(activity: SplashActivity) {
    // Emits one Unit on the activity's events each call.
    activity.events.emit(Unit)
}
