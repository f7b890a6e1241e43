/*
 * Turns the native password check on the file's absolute path into one flow emission, running on
 * the collector's context.
 */
package app.docs

import com.test.hftq.utils.NativeUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * Emits 2 for a password-protected PDF, 1 otherwise.
 */
suspend fun FlowCollector<Int>.nativePasswordCheck(pdfFile: File) {
    emit(
        if (NativeUtils.nativeIsPdfPasswordProtected(pdfFile.absolutePath)) 2
        else 1
    )
}
