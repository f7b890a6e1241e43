/*
 * Calls dispatchPostFling with the duration first when inverted, otherwise second, and zero in the
 * other position.
 */
package app.ui.layout

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.timedToggle(
    inverted: Boolean,
    controller: AnimationController,
    duration: Long
) {
    controller.dispatcher.apply {
        if (inverted) dispatchPostFling(duration, 0L) else dispatchPostFling(0L, duration)
    }
}
