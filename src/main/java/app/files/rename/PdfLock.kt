/*
 * Rewrites a PDF in place with its protection added or removed. Both public functions open the
 * file through rewritePdf with the password it needs, apply one change to the loaded document, and
 * save it to a hidden file beside it that then replaces the original. lockPdf uses the typed text
 * as both owner and user password.
 */
package app.files.rename

import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import java.io.File

/**
 * The work of the set/remove password sheet (RenameDialogFragment): [lockPdf] protects the PDF at path with the
 * typed password (a PDF that opened without one), [unlockPdf] saves it without its protection once the typed
 * password opened it. The file is rewritten in place, through a copy beside it; the index sees the new file
 * when it next looks (its size and time changed).
 */
fun lockPdf(path: String, password: String) = rewritePdf(path, "") { document ->
    document.protect(StandardProtectionPolicy(password, password, AccessPermission()).apply { encryptionKeyLength = 128 })
}

/**
 * Opening needs the current password, and isAllSecurityToBeRemoved makes save write the document
 * without encryption.
 */
fun unlockPdf(path: String, password: String) = rewritePdf(path, password) { document ->
    document.isAllSecurityToBeRemoved = true
}

private fun rewritePdf(path: String, password: String, change: (PDDocument) -> Unit) {
    val file = File(path)
    // The copy is in the same folder and its name starts with a dot, so renameTo stays within one
    // file system.
    val copy = File(file.parentFile, ".${file.name}.tmp")
    // use closes the document even when change or save throws, and a wrong password makes load
    // throw before anything is written.
    PDDocument.load(file, password).use { document ->
        change(document)
        document.save(copy)
    }
    // When the rename fails, the original file is left as it was and the copy is deleted.
    if (!copy.renameTo(file)) copy.delete()
}
