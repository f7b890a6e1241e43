/*
 * Stores the signature JSON in the app's data directory, creating the folder first; writeText
 * replaces any earlier file, so each save holds the whole list.
 */
package app.signature

import com.test.hftq.application.RBApplication
import java.io.File

/**
 * Writes the signature list's JSON to <dataDir>/signature/signature.json, the file SignatureLoadTask
 * reads. Without an application instance nothing is written. Called on the IO dispatcher.
 */
internal fun saveText(text: String) {
    val context = RBApplication.instance ?: return
    val directory = File(context.dataDir.absolutePath + File.separator + "signature")
    // The result of mkdirs is ignored, because it is false when the folder already exists.
    directory.mkdirs()
    File(directory, "signature.json").writeText(text)
}
