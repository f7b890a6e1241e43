/*
 * Writes one log line per picked Uri, holding the Uri and the path it resolves to.
 */
package app.docs

import android.net.Uri
import app.helpers.AppHelpers

/**
 * The debug log screen's image pick (UriTask, on the IO dispatcher): the Uri and the file path it
 * resolves to go to the app's log, so the log screen shows how a picked image is resolved.
 */
fun processUri(uri: Uri) {
    // A failed lookup becomes the text "error: " plus its message, so a line is still logged.
    val path = try {
        AppHelpers.getRealPathFromUri(uri)
    } catch (e: Exception) {
        "error: " + e.message
    }
    AppLog.log("UriTask", "$uri -> $path")
}
