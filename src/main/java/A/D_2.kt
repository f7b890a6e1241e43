// Bridge: A.D_2 is androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl, its constructor); it hands on to the real library (the first commit names it so).
package A

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValues(start.dp, top.dp, end.dp, bottom.dp) */
fun D_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
