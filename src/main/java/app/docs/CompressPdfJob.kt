package app.docs

import android.graphics.Bitmap
import app.filescan.DocsStore
import app.report.ErrorReporter
import com.google.android.gms.internal.ads.Jd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class CompressPdfJob(
    private val inputFile: File,
    private val password: String,
    private val jpegQuality: Int,
) {
    /**
     * The result is 0 with the output path on success, or 1 with the message on failure; the
     * exception slot is always null here.
     */
    suspend fun execute(): Triple<Int, String, Exception?> {
        val document: na.a_2

        try {
            document = na.a_2.d(inputFile, password, Jd(1))
        } catch (e: IOException) {
            e.printStackTrace()
            return Triple(1, e.message ?: "", null)
        }

        for (page in document.c()) {
            // A page without an XObject dictionary gives an empty set and is skipped.
            val xObjectNames = (page.d().c.u(ia.i_2.U1) as ia.d_2?)?.c?.keys ?: emptySet()

            for (name in xObjectNames) {
                try {
                    val asset = page.d().g(name)
                    // Only ua.a_2 assets are recompressed, and every other XObject is left as it
                    // is.
                    if (asset is ua.a_2) {
                        val bitmap = asset.h()
                        val baos = ByteArrayOutputStream()
                        // Bitmap.compress takes a quality from 0 to 100.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, baos)
                        val compressed = ua.a_2.d(
                            document,
                            baos.toByteArray(),
                            name.c_4
                        )
                        // Re-register the recompressed image under the same XObject name.
                        val resources = page.d().c
                        val xobjects = resources.u(ia.i_2.U1) as ia.d_2? ?: ia.d_2().also {
                            resources.e0(ia.i_2.U1, it)
                        }
                        xobjects.f0(name, compressed)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                }
            }
        }

        // The name is built on the IO dispatcher because it checks for existing files.
        val outputFile = File(withContext(Dispatchers.IO) {
            buildOutputFileName(inputFile.absolutePath)
        })
        document.g(outputFile)

        // No size gain: keep the original content instead.
        if (outputFile.length() >= inputFile.length()) {
            try {
                La.a_2.A(inputFile, outputFile)
            } catch (e: IOException) {
                e.printStackTrace()
                return Triple(1, e.message ?: "", null)
            }
        }

        // Any store entry for the output path is cleared before the path is returned.
        DocsStore.deleteByPath(outputFile.absolutePath)
        return Triple(0, outputFile.absolutePath, null)
    }
}
