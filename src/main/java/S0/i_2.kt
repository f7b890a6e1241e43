// Bridge: S0.i_2 is androidx.compose.ui.unit.IntSize (its boxing constructor); it hands on to the real library (the first commit names it so).
package S0

import androidx.compose.ui.unit.IntSize

/** The IntSize of a packed value (width in the high 32 bits, height in the low 32 bits). */
fun i_2(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())
