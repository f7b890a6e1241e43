// Bridge: E.e_2 is androidx.compose.foundation.shape.RoundedCornerShapeKt; it hands on to the real library (the first commit names it so).
package E

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Makes a shape with all four corners rounded by the same radius in dp, callable from Java as a
 * static method.
 */
object e_2 {
    /** RoundedCornerShape(size.dp) */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
