/*
 * Reports how much smaller an output file is than its input, as a whole percent, together with
 * both sizes formatted as strings, to a collector. Only source 9 with a non-empty input produces a
 * value. fileSizeProgressBlock wraps the call as a coroutine block for launching.
 */
@file:JvmName("FileSizeProgress")

package app.tools.compress

import app.docs.FileSizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File
import kotlinx.coroutines.CoroutineScope
import Ha.runJava

private suspend fun fileSizeProgress(
    source: Int,
    inputFile: Pair<*, *>,
    outputFile: Pair<*, *>,
    progress: FlowCollector<Triple<Int, Any?, Any?>>
) {
    if (9 != source) return
    val inputFileT = inputFile.first as File
    // An empty input returns here, before the division by its length.
    if (inputFileT.length() == 0L) return
    val outputFileT = outputFile.first as File
    val inputFileLength = inputFileT.length()
    val outputFileLength = outputFileT.length()
    val difference = inputFileLength - outputFileLength
    // Multiplying before dividing keeps integer precision: 1000 and 250 bytes give 75, while a
    // larger output such as 1200 gives -20.
    val percent = (100 * difference / inputFileLength).toInt()
    // Each size is formatted on Dispatchers.IO, the input first and then the output.
    val inputSize = withContext(Dispatchers.IO) { runJava<String>(FileSizeFormatter(inputFileT, null)) }
    val outputSize = withContext(Dispatchers.IO) { runJava<String>(FileSizeFormatter(outputFileT, null)) }
    progress.emit(Triple(percent, inputSize, outputSize))
}

// The block Java launches as FileSizeProgress: it runs fileSizeProgress above.
fun fileSizeProgressBlock(
    source: Int,
    inputFile: Pair<*, *>,
    outputFile: Pair<*, *>,
    progress: FlowCollector<Triple<Int, Any?, Any?>>,
): suspend CoroutineScope.() -> Unit = { fileSizeProgress(source, inputFile, outputFile, progress) }
