// Bridge: runSave is Compose foundation's detectTapGestures (its $default form with onDoubleTap and onLongPress left
// out, mask 3), InputMode the block of a DraggableState.drag; it hands on to the real library (the first commit
// names it so).
@file:JvmName("TapGestures")

package actions

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Names the suspending block type that DraggableState.drag runs with a DragScope receiver, in
 * which each dragBy(delta) call reports one drag step. The alias lets code store and pass such
 * blocks without spelling out the full function type.
 */
typealias InputMode = suspend DragScope.() -> Unit

/** detectTapGestures(onPress = onPress, onTap = onTap) on scope; defaults (3) marks the two callbacks left out. */
@Suppress("UNUSED_PARAMETER")
suspend fun runSave(
    scope: PointerInputScope,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onTap: (Offset) -> Unit,
    defaults: Int,
) = scope.detectTapGestures(onPress = onPress, onTap = onTap)
