/*
 * Wraps a native password check of a PDF into a cold flow of one status code, run again on each
 * collection.
 */
@file:JvmName("PdfStatusFlow")

package app.compose.wrappers

import com.test.hftq.utils.NativeUtils
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * updateRecordStatus's fileInfoFlow(file): the PDF's status as FileRecord.status holds it (2 password protected,
 * 1 not), read once when collected (the same check as app.docs's pdfStatus). It is called from the same package
 * without a receiver, which the imported File.fileInfoFlow() (the file's info text) does not take.
 */
fun fileInfoFlow(file: File): Flow<Int> = flow {
    // The native call runs in the collecting coroutine's context.
    emit(if (NativeUtils.nativeIsPdfPasswordProtected(file.absolutePath)) 2 else 1)
}
