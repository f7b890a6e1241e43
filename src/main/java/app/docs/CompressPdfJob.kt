/*
 * Recompresses each image XObject of a PDF as JPEG at the given quality and writes the result to a
 * new dated file in the documents directory. execute loads the whole input into memory with its
 * password, swaps the images inside the loaded document page by page, then saves it once to the
 * path from buildOutputFileName. When the saved file is not smaller than the input, La.a_2.A is
 * called with both files. The Triple holds a status (0 success, 1 failure), a path or error
 * message, and an exception slot that is null on every return.
 */
package app.docs

import android.graphics.Bitmap
import app.filescan.DocsStore
import app.filescan.deleteByPath
import crash.ErrorReporter
import com.tom_roush.pdfbox.io.MemoryUsageSetting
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
    suspend fun execute(): Triple<Int, String, Exception?> {
        val document: com.tom_roush.pdfbox.pdmodel.PDDocument

        try {
            // A wrong password or an unreadable file throws IOException here. The job then ends
            // with status 1 and the message, before anything is written.
            document = com.tom_roush.pdfbox.pdmodel.PDDocument.load(inputFile, password, MemoryUsageSetting.setupMainMemoryOnly())
        } catch (e: IOException) {
            e.printStackTrace()
            return Triple(1, e.message ?: "", null)
        }
        // The copy is saved decrypted: a protected PDF opened with its password loses its security.
        document.isAllSecurityToBeRemoved = true

        for (page in document.pages) {
            // A page with no XObject dictionary gives an empty set, so the page is skipped.
            val xObjectNames = (page.resources.cosObject.getDictionaryObject(com.tom_roush.pdfbox.cos.COSName.XOBJECT) as com.tom_roush.pdfbox.cos.COSDictionary?)?.keySet() ?: emptySet()

            for (name in xObjectNames) {
                try {
                    val asset = page.resources.getXObject(name)
                    // Form XObjects and other kinds are left as they are, including any images
                    // nested inside forms.
                    if (asset is com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject) {
                        val bitmap = asset.image
                        val baos = ByteArrayOutputStream()
                        // A quality outside 0..100 makes compress throw IllegalArgumentException.
                        // The generic catch below reports this once for each image.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, baos)
                        val compressed = com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject.createFromByteArray(
                            document,
                            baos.toByteArray(),
                            name.name
                        )
                        // Re-register the recompressed image under the same XObject name.
                        val resources = page.resources.cosObject
                        val xobjects = resources.getDictionaryObject(com.tom_roush.pdfbox.cos.COSName.XOBJECT) as com.tom_roush.pdfbox.cos.COSDictionary? ?: com.tom_roush.pdfbox.cos.COSDictionary().also {
                            resources.setItem(com.tom_roush.pdfbox.cos.COSName.XOBJECT, it)
                        }
                        // Replacing the value of an existing key keeps the name that the page's
                        // content stream draws, so the content stream needs no change.
                        xobjects.setItem(name, compressed)
                    }
                } catch (e: IOException) {
                    // A failed image keeps its original stream, and the loop goes on with the next
                    // name. Only non-IO failures reach ErrorReporter.
                    e.printStackTrace()
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                }
            }
        }

        val outputFile = File(withContext(Dispatchers.IO) {
            buildOutputFileName(inputFile.absolutePath)
        })
        // An IOException from save is not caught here and propagates to the caller.
        document.save(outputFile)

        // No size gain: keep the original content instead.
        if (outputFile.length() >= inputFile.length()) {
            try {
                La.a_2.A(inputFile, outputFile)
            } catch (e: IOException) {
                e.printStackTrace()
                return Triple(1, e.message ?: "", null)
            }
        }

        deleteByPath(outputFile.absolutePath)
        return Triple(0, outputFile.absolutePath, null)
    }
}
