/*
 * Replays a progress animation while the lifecycle is at least STARTED, counting completed cycles
 * in counterState.
 */
package app.helpers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class ProgressCounterLoop(
    private val lifecycleOwner: LifecycleOwner,
    private val progressAnimation: Animatable<Float, AnimationVector1D>,
    private val counterState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is checked only before each cycle, so falling below STARTED mid-animation ends
        // the loop after that cycle.
        while (lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED) {
            progressAnimation.animateTo(
                targetValue = 136f,
                animationSpec = tween(
                    durationMillis = 1500,
                    delayMillis = 2,
                    easing = w.v_2.b
                )
            )

            // Snapping back to 0 makes every cycle start from the same value, and the counter
            // grows by one per cycle.
            progressAnimation.snapTo(0f)
            counterState.value++
        }
    }
}
