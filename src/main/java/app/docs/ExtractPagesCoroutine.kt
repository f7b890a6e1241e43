/*
 * Copies chosen pages of one PDF into a new file in a directory supplied by runJava, and reports
 * the outcome as a numeric code. The source is loaded into main memory, and the output file is
 * created and registered before any page is copied. Codes are 0 for success with the output path,
 * 1 for load, directory or write errors, 4 for a page index past the count, and 5 when saving hits
 * FileNotFoundException.
 */
package app.docs

import android.os.Build
import app.filescan.DocumentWatcher
import app.filescan.DocsStore
import app.filescan.deleteByPath
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.cos.COSName as i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.tom_roush.pdfbox.pdmodel.PDDocument as a_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import Ha.runJava

/**
 * Copies the given pages of [input] into "[name].pdf".
 *
 * Returns (result code, output path, error message or page index, cause).
 */
suspend fun extractPages(
    input: File,
    password: String,
    name: String,
    pages: IntArray
): Triple<Int, String, Any?> {
    val inputDocument = try {
        a_2.load(
            input,
            password,
            MemoryUsageSetting.setupMainMemoryOnly()
        )
    } catch (e: IOException) {
        e.printStackTrace()
        // A load failure returns before the output file is created, so nothing is left on disk.
        return Triple(1, e.message ?: "", null)
    }
    // A null directory gives code 1 with an empty message.
    val dir = withContext(Dispatchers.IO) { runJava<File?>(DocumentsDirLoader(2, null)) }
        ?: return Triple(1, "", null)
    val outputFile = File(dir, "$name.pdf").apply {
        // From API 30 on, the file name is added to DocumentWatcher.watchers before the file is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentWatcher.watchers.add(this.name)
        try {
            if (!exists()) {
                createNewFile()
                deleteByPath(absolutePath)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return Triple(1, e.message ?: "", e)
        }
    }
    val inputPdfFile = inputDocument.pages
    val outputDocument = a_2()
    return try {
        for (i in pages) {
            // Each index is checked against the page tree's COUNT entry, which defaults to 0. With
            // COUNT 3 and pages [0, 5], page 0 is added, then 5 >= 3 returns (4, "5", null).
            if (i >= inputPdfFile.cosObject.getInt(i_2.COUNT, null, 0)) {
                return Triple(4, "$i", null)
            }
            outputDocument.addPage(inputPdfFile.get(i))
        }
        outputDocument.save(outputFile)
        Triple(0, outputFile.absolutePath, null)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        Triple(5, e.message ?: "", e)
    } catch (e: IOException) {
        e.printStackTrace()
        Triple(1, e.message ?: "", e)
    } catch (e: Exception) {
        e.printStackTrace()
        Triple(1, e.message ?: "", e)
    } finally {
        // The finally block also runs on the early code-4 return, so both documents are closed on
        // every path after loading.
        outputDocument.close()
        inputDocument.close()
    }
}
