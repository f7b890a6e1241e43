/*
 * Hands the input event for the given file URI on to the provider's importSource and suspends
 * until it returns.
 */
package app.dispatch

import android.net.Uri
import android.view.InputEvent

suspend fun DispatchProvider.dispatchInputEvent(fileUri: Uri, inputEvent: InputEvent) {
    importSource.dispatchInputEvent(fileUri, inputEvent)
}
