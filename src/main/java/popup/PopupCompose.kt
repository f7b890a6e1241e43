// Bridge helper for popup.PopupKt: Popup(alignment, offset: IntOffset, ...), whose JVM name Java cannot use. It hands on to the real library.
@file:JvmName("PopupCompose")

package popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Unpacks the offset and casts the untyped callbacks to the types Popup expects. A null
 * onDismissRequest passes through the cast as null.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun popup(
    alignment: Alignment,
    offset: Long,
    onDismissRequest: Function0<*>?,
    properties: PopupProperties,
    content: Function2<*, *, *>
) {
    // offset holds x in its high 32 bits and y in its low 32 bits, so (10L shl 32) or 20 gives x
    // 10, y 20. shr keeps the sign, so a negative x survives, and toInt keeps only the low half
    // for y.
    Popup(
        alignment = alignment,
        offset = IntOffset((offset shr 32).toInt(), offset.toInt()),
        onDismissRequest = onDismissRequest as (() -> Unit)?,
        properties = properties
    ) {
        (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
    }
}
