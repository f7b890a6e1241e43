/*
 * Compresses a PDF off the main thread, logs the outcome to analytics and publishes it on the
 * host's resultFlow. compressPdf runs the job, treats a second element of 0 as success, and then
 * emits. compressPdfCoroutine wraps that call as a CoroutineScope block.
 */
@file:JvmName("CompressPdfCoroutine")

package app.tools

import android.os.Bundle
import app.analytics.AnalyticsLogger
import app.docs.CompressPdfJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlinx.coroutines.CoroutineScope

private suspend fun CompressHost.compressPdf(
    inputPath: String,
    outputPath: String,
    compressLevel: Int,
) {
    // The job's file work runs on the IO dispatcher, and the caller resumes with its result here.
    val m = withContext(Dispatchers.IO) {
        CompressPdfJob(
            srcPath = File(inputPath),
            outPath = outputPath,
            level = compressLevel,
        ).run()
    }
    run {
        val useChecking = m.second == 0
        AnalyticsLogger.logEvent(Bundle().apply {
            putBoolean("successful", useChecking)
            putString("reason", if (m.second == 0) "" else m.third as String)
        }, "compress_pdf")
        AnalyticsLogger.logEvent(Bundle().apply {
            // Shifting right by 10 gives whole KiB, so 2,560,000 bytes becomes 2500.
            putLong("file_size", File(inputPath).length() shr 10)
            putLong("compress_file", File(m.third as String).length() shr 10)
            putInt("compress_level", compressLevel)
        }, "compress_detail")
    }
    // The pair carries the success flag and the job's third element.
    resultFlow.emit(Pair(m.second == 0, m.third))
}

// The block Java launches as CompressPdfCoroutine: it runs compressPdf above.
fun compressPdfCoroutine(
    inputPath: String,
    outputPath: String,
    compressLevel: Int,
    host: CompressHost,
): suspend CoroutineScope.() -> Unit = { host.compressPdf(inputPath, outputPath, compressLevel) }
