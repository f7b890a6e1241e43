@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

val sharedCanvas =  Canvas()

// Returns the platform canvas that backs a Compose canvas.
fun unwrapCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
    return (canvas as AndroidCanvas).internalCanvas
}
