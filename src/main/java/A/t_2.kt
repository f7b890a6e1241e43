// Bridge: A.t_2 is androidx.compose.foundation.layout.SizeKt (height); it hands on to the real library (the first commit names it so).
package A

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object t_2 {
    /** height(height.dp) */
    @JvmStatic
    fun a(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
