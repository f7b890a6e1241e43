// Bridge: androidx.compose.foundation.a_2 is androidx.compose.foundation.BackgroundKt / ClickableKt; it hands on to the real library (the first commit names it so).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Each function takes the receiver Modifier first and returns the extended chain. In a, a set bit
 * value 2 or a null shape both give RectangleShape, so a(m, brush, null, 0) and a(m, brush,
 * circle, 2) both draw a rectangle. b turns the packed Long back into a Color through toULong,
 * which keeps all 64 bits, including a set sign bit.
 */
object a_2 {
    /** background(brush, shape) with the defaults mask of background$default: bit 1 shape, bit 2 alpha. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)

    /** background(color, shape); color is the packed Color value. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** clickable(onClick = onClick) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.clickable(onClick = onClick as () -> Unit)
}
