/*
 * Suspends in SoundEffects.awaitReady for the activity; a null activity returns at once instead.
 */
package app.helpers

import app.splash2.SoundEffects
import kotlinx.coroutines.CoroutineScope

class ActivityCheckFlow(val activity: BaseActivity?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity == null) return
        SoundEffects.awaitReady(activity)
    }
}
