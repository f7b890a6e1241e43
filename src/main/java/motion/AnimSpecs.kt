// Bridge: AnimSpecs holds material3's elevation animation specs (androidx.compose.material3.internal.ElevationKt:
// fast DefaultIncomingSpec, medium DefaultOutgoingSpec, slow HoveredOutgoingSpec, private there, so read from it);
// it hands on to the real library (the first commit names it so).
package motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Dp

/**
 * Each property runs its reflective lookup only on its first read and then keeps the result;
 * Kotlin's default lazy synchronizes that first read.
 */
object AnimSpecs {
    /** The spec for moving to a pressed, dragged, hovered or focused elevation (120 ms, FastOutSlowIn). */
    val fast: AnimationSpec<Dp> by lazy { spec("DefaultIncomingSpec") }

    /** The spec for leaving a pressed, dragged or focused elevation (150 ms). */
    val medium: AnimationSpec<Dp> by lazy { spec("DefaultOutgoingSpec") }

    /** The spec for leaving a hovered elevation (120 ms). */
    val slow: AnimationSpec<Dp> by lazy { spec("HoveredOutgoingSpec") }

    @Suppress("UNCHECKED_CAST")
    private fun spec(name: String): AnimationSpec<Dp> {
        // The class and field are found by name. If the library renames or removes them, the first
        // read of that property throws ClassNotFoundException or NoSuchFieldException.
        val field = Class.forName("androidx.compose.material3.internal.ElevationKt").getDeclaredField(name)
        // Required because the field is private; without it, get throws IllegalAccessException.
        field.isAccessible = true
        return field.get(null) as AnimationSpec<Dp>
    }
}
