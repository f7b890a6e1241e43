// Bridge: SliderSheet is the Animatable<Dp, AnimationVector1D> of material3's ButtonElevation (the animated
// elevation); it hands on to the real library (the first commit names it so).
package sheets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

/**
 * Alias only: any Animatable<Dp, AnimationVector1D> can be used where SliderSheet is named, with
 * no conversion.
 */
typealias SliderSheet = Animatable<Dp, AnimationVector1D>
