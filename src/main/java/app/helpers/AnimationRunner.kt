/*
 * A suspend function object that, when invoked, stops the given animation; the scope argument is
 * not used.
 */
package app.helpers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class AnimationRunner(private val animation: Animatable<Float, AnimationVector1D>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.stop()
    }
}
