/*
 * Reads signature.json from the signature folder under the app data directory, parses it as a
 * signature list with Gson and emits that list. It returns silently if the application instance is
 * null or the file is missing.
 */
package app.signature

import com.github.barteksc.pdfviewer.model.Signature
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.test.hftq.application.RBApplication
import java.io.File

internal suspend fun SignatureLoadTask() {
    val context = RBApplication.instance ?: return
    val fileDirectory = File(context.dataDir.absolutePath + File.separator + "signature")
    val file = File(fileDirectory, "signature.json")

    if (file.exists()) {
        val text = file.readText()
        val list: List<Signature> = Gson().fromJson(text, object : TypeToken<List<Signature>>() {}.type)
        DocumentSource.signatures.emit(list)
    }
}
