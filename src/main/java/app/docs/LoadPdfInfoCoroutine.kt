package app.docs

import kotlinx.coroutines.flow.first
import java.io.File

/**
 * Suspends until fileInfoFlow emits for the file, and returns the first value.
 */
suspend fun loadPdfInfo(file: File) = fileInfoFlow(file).first()
