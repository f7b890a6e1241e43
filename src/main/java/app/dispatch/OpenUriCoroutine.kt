/*
 * Asks the provider's importSource to open the given image URI, suspending until that call
 * completes.
 */
package app.dispatch

import android.net.Uri

suspend fun DispatchProvider.openUri(imageFileUri: Uri) {
    importSource.openUri(imageFileUri)
}
