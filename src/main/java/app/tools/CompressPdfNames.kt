// Bridge: CompressPdfCoroutine's call form of app.docs.CompressPdfJob; it hands on to that class (the first
// commit names it so).
package app.tools

import app.docs.CompressPdfJob
import java.io.File

/**
 * CompressPdfJob as CompressPdfCoroutine builds it: [srcPath] the PDF, [outPath] the password it was
 * opened with (ToolsProgressActivity passes KEY_PASSWORD in that place), [level] the compression
 * level, which is the JPEG quality the images are recompressed at (remote config: 30, 60 or 85).
 */
internal fun CompressPdfJob(srcPath: File, outPath: String, level: Int): CompressPdfRun =
    CompressPdfRun(app.docs.CompressPdfJob(srcPath, outPath, level))

/** One run of a [CompressPdfJob], its result in the order CompressPdfCoroutine reads it. */
internal class CompressPdfRun(private val job: CompressPdfJob) {
    /**
     * Runs the job: second is the status (0 success, 1 failure), third the output path on success or
     * the message on failure, first the job's exception slot (always null).
     */
    suspend fun run(): Triple<Exception?, Int, String> {
        // Destructures execute's result by position: status, then the path or message, then the
        // error.
        val (status, pathOrMessage, error) = job.execute()
        // Reorders for the caller: execute giving (0, "/out/a.pdf", null) becomes Triple(null, 0,
        // "/out/a.pdf"). A failure keeps status 1 in the middle and its message last.
        return Triple(error, status, pathOrMessage)
    }
}
