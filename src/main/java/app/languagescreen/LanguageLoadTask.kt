/*
 * Runs once per creation of the language screen: it waits 1.5 seconds, reveals the check icon,
 * then restarts the icon's wiggle with fixed repeat settings. The wait suspends, so if the
 * lifecycle scope is cancelled first, the icon stays as it was.
 */
package app.languagescreen

import android.view.View
import com.test.hftq.language.LanguageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Started by LanguageActivity.onCreate in its lifecycle scope: the check (apply) icon shows after a
 * short wait and starts its wiggle, as onResume does on later returns to the screen (onResume skips
 * the first resume, which this covers).
 */
class LanguageLoadTask(
    private val activity: LanguageActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(SHOW_DELAY_MS)
        (activity.`checkIcon$delegate`.value as View?)?.visibility = View.VISIBLE
        // Cancelling first makes an animation that is already running restart from the beginning
        // with the settings below.
        activity.rotateAnimator.cancel()
        // Five repeats in REVERSE give six plays: 0 to 20 degrees and back three times, ending at
        // 0.
        activity.rotateAnimator.repeatCount = 5
        activity.rotateAnimator.repeatMode = android.animation.ValueAnimator.REVERSE
        activity.rotateAnimator.start()
    }

    private companion object {
        const val SHOW_DELAY_MS = 1500L
    }
}
