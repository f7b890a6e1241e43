// Bridge: e3.c_2 is androidx.compose.ui.graphics.Brush.Companion (linearGradient); it hands on to the real library (the first commit names it so).
package e3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Its function g maps each color entry, which is either a Color or a g0.u_2 whose field a is read
 * as raw Color bits. It picks each end point by flag: mask 2 in defaults gives Offset.Zero as the
 * start, and mask 4 gives Offset.Infinite as the end, so 6 uses both. Any other entry type throws
 * ClassCastException.
 */
object c_2 {
    /**
     * Brush.linearGradient(colors, start, end) as linearGradient$default: bit 1 start (Offset.Zero),
     * bit 2 end (Offset.Infinite); start and end are packed Offsets. The colors are boxed Colors, or
     * g0.u_2 holders of packed Color values.
     */
    @JvmStatic
    fun g(colors: List<*>, start: Long, end: Long, defaults: Int): Brush =
        Brush.linearGradient(
            colors.map { if (it is g0.u_2) Color(it.a.toULong()) else it as Color },
            if (defaults and 2 != 0) Offset.Zero else Offset(start),
            if (defaults and 4 != 0) Offset.Infinite else Offset(end)
        )
}
