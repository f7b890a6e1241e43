// Bridge helper: androidx.compose.ui.unit.IntSize for Java code that cannot box one, and LayoutCoordinates.size,
// whose JVM name Java cannot use. It hands on to the real library.
@file:JvmName("IntSizes")

package unit

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** The boxed IntSize of a packed value (width in the high 32 bits, height in the low 32 bits). */
fun box(packed: Long): IntSize? = IntSize((packed shr 32).toInt(), packed.toInt())

/** coordinates.size: the packed IntSize. */
fun size(coordinates: LayoutCoordinates): Long = coordinates.size.packedValue
