/*
 * Awaits runJava on a DocumentCopier made from the folder Uri and the file, and returns Unit, so
 * whether a copy was written is not reported to the caller.
 */
package app.docs

import Ha.runJava
import android.net.Uri
import java.io.File

/**
 * Copies the file into the folder at uri (a document tree the user picked through the system picker,
 * P1.C_2 kind 3) as a new document of the same name, as DocumentCopier does for the home's "Copy to";
 * FileSaveJob calls it on the IO dispatcher. Without an application instance, or when the folder
 * refuses the new document, nothing is written.
 */
suspend fun copyDocument(uri: Uri, file: File) {
    runJava<Unit>(DocumentCopier(uri, file, null))
}
