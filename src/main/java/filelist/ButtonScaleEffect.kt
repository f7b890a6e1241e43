/*
 * Runs an endless button animation. Each round snaps offset to 0 and moves it linearly to
 * screenWidth over 1200 ms, while scaleX and scaleY each go to 1.08 and back to 1 in two 300 ms
 * steps. coroutineScope waits for all three, so a round lasts 1200 ms, and 1000 ms of rest follow,
 * about 2.2 s a cycle. The loop ends only when its scope is cancelled.
 */
package filelist

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The effect of app.ui2.AppUtils.AnimatedActionButton (LaunchedEffect's block, a suspend (CoroutineScope) lambda kept
 * as Na.e_2): again and again, the highlight offset sweeps from 0 across the screen width while the button swells
 * briefly in both directions and settles back to scale 1, then it rests for a second. completion is the unused
 * continuation of the compiled lambda's constructor.
 */
class ButtonScaleEffect(
    private val offset: w.d_2,
    private val screenWidth: Int,
    private val scaleX: w.d_2,
    private val scaleY: w.d_2,
    completion: Continuation<*>?,
) : Na.e_2 {
    /**
     * i casts its arguments to the receiver scope and the continuation, then starts the block
     * through its raw two-argument form and returns what that call returns.
     */
    override fun i(p1: Any?, p2: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            while (true) {
                coroutineScope {
                    launch {
                        offset.snapTo(0f)
                        offset.animateTo(screenWidth.toFloat(), tween(1200, easing = LinearEasing))
                    }
                    launch {
                        scaleX.animateTo(1.08f, tween(300))
                        scaleX.animateTo(1f, tween(300))
                    }
                    launch {
                        scaleY.animateTo(1.08f, tween(300))
                        scaleY.animateTo(1f, tween(300))
                    }
                }
                delay(1000)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (block as (CoroutineScope, Continuation<Unit>) -> Any?)(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}
