/*
 * Waits for getPlansState to emit its first true, then sets dismissHandled before dismissing the
 * bottom sheet.
 */
package app.helpers

import app.billing.getPlansState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class DialogShowFlow(val dialog: ComposeBottomSheetFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        getPlansState().first { it }

        dialog.dismissHandled = true
        dialog.dismiss()
    }
}
