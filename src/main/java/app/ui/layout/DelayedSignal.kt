/*
 * Passes the given delay to the controller's dispatcher as dispatchPreFling.
 */
package app.ui.layout

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.delayedSignal(
    controller: AnimationController,
    delay: Long
) {
    controller.dispatcher.dispatchPreFling(delay)
}
