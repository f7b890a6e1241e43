// Bridge: w is R8's androidx.compose.animation.core: w.d_2 is Animatable<Float, AnimationVector1D> (d() its value),
// w.e_2.a is Animatable(initialValue), w.D_2 is repeatable, w.v_2.b an Easing; it hands on to the real library (the
// first commit names it so).
@file:JvmName("AnimationCore")

package w

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.repeatable

/** Animatable of a Float. */
typealias d_2 = Animatable<Float, AnimationVector1D>

/** Animatable.value */
fun d_2.d(): Float = value

/**
 * A holder object, so callers write e_2.a(x). Each call builds a fresh Animatable starting at
 * initialValue with the library's default visibility threshold, so every caller animates its own
 * value, and animateTo on it must be called from a coroutine.
 */
object e_2 {
    /** Animatable(initialValue) */
    fun a(initialValue: Float): d_2 = Animatable(initialValue)
}

/**
 * repeatable(iterations, animation) with its defaults: RepeatMode.Restart and no start offset (the trailing 0, the
 * offset in milliseconds).
 */
fun D_2(animation: DurationBasedAnimationSpec<Float>, iterations: Int, offsetMillis: Int): RepeatableSpec<Float> =
    repeatable(iterations, animation, RepeatMode.Restart, StartOffset(offsetMillis))

/**
 * LinearEasing returns the fraction unchanged, so a quarter of the way through the duration the
 * value has made a quarter of its change: 0 to 100 reads 25.
 */
object v_2 {
    /**
     * The easing of the progress sweeps (ProgressCounterLoop, pollingLoop), taken as LinearEasing: a progress bar
     * moving at an even pace. The first commit does not show which of EasingKt's easings R8 named b.
     */
    val b: Easing = LinearEasing
}
