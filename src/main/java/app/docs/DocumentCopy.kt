package app.docs

import android.net.Uri
import com.test.hftq.application.RBApplication
import java.io.File

/**
 * Writes the file's bytes into the document at uri (one the user picked or created through the system
 * picker), replacing what it held; FileSaveJob calls it on the IO dispatcher. Without an application
 * instance, or when the provider gives no stream, nothing is written.
 */
fun copyDocument(uri: Uri, file: File) {
    val context = RBApplication.instance ?: return
    val out = context.contentResolver.openOutputStream(uri, "wt") ?: return
    out.use { stream -> file.inputStream().use { it.copyTo(stream) } }
}
