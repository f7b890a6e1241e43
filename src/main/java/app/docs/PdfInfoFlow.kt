@file:JvmName("PdfInfoFlow")

package app.docs

import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * loadPdfInfo's (and UpdateRecordStatus's) fileInfoFlow(file): the PDF's status as FileRecord.status
 * holds it (2 password protected, 1 not), read when collected. It is the one flow that
 * app.compose.wrappers' fileInfoFlow(file) builds; the File.fileInfoFlow() extension beside it in
 * DocFiles.kt is the file's info text, another flow.
 */
fun fileInfoFlow(file: File): Flow<Int> = app.compose.wrappers.fileInfoFlow(file)
