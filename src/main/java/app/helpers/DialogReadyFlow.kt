/*
 * Suspends until SoundEffects.readyFlow emits true, skipping false values, then sets
 * dismissHandled before dismissing the bottom sheet.
 */
package app.helpers

import app.splash2.SoundEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class DialogReadyFlow(
    val dialog: ComposeBottomSheetFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SoundEffects.readyFlow().first { it }

        dialog.dismissHandled = true
        dialog.dismiss()
    }
}
