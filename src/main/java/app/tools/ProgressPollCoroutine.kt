package app.tools

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

// Moves halfway toward 0.99f on each step while the target stays below 1f.
private suspend fun Animatable<Float, AnimationVector1D>.pollProgress() {
    while (targetValue < 1f) {
        // Each step targets the midpoint to 0.99f over one second, e.g. from 0.5 to 0.745, then
        // about 0.87.
        val f = (((value) + (0.99f)) / 2)
        animateTo(f, tween(1000, 2, LinearEasing))
    }
}
