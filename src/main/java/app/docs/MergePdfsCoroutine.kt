/*
 * Merges several password-protected or plain PDFs into one new file and reports the outcome as a
 * numeric code. The output file is created first, then every input is loaded into memory, and
 * their pages are appended in entry order. The inputs stay open until the merged document has been
 * saved. Codes are 0 for success with the path, 1 for directory or write errors, 2 when an input
 * fails to load or read, and 5 for FileNotFoundException on save.
 */
package app.docs

import android.os.Build
import app.filescan.DocumentWatcher
import app.filescan.DocsStore
import app.filescan.deleteByPath
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.cos.COSNumber as k_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.tom_roush.pdfbox.pdmodel.PDDocument as a_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import Ha.runJava

/**
 * Merges the given (file, password) entries into "[fileName].pdf".
 *
 * Returns (result code, output path or error message, cause or failing entry).
 */
suspend fun mergePdfs(fileName: String, entries: ArrayList<Pair<File, String>>): Triple<Int, String, Any?> {
    val dir = withContext(Dispatchers.IO) { runJava<File?>(DocumentsDirLoader(2, null)) }
        ?: return Triple(1, "", null)
    val outputFile = File(dir, "$fileName.pdf").apply {
        // From API 30 on, the output name is added to DocumentWatcher.watchers before the file is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentWatcher.watchers.add(name)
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
    val inputs = mutableListOf<a_2>()
    for (entry in entries) {
        try {
            // Each input is flagged so that PDFBox drops its encryption settings; an entry's
            // password is used only to open it.
            inputs += a_2.load(
                entry.first,
                entry.second,
                MemoryUsageSetting.setupMainMemoryOnly()
            ).apply { isAllSecurityToBeRemoved = true }
        } catch (e: IOException) {
            // On the first load failure, the inputs opened so far are closed and the failing
            // (file, password) pair is returned. For entries A, B and C with B failing, A is
            // closed and the result is (2, message, B).
            e.printStackTrace()
            for (document in inputs) {
                document.close()
            }
            return Triple(2, e.message ?: "", entry)
        }
    }
    val merged = a_2()
    for (input in inputs) {
        try {
            for (page in input.pages) {
                val box = page.mediaBox.cosArray
                // Logs width and height from the media box [x0, y0, x1, y1]. For example, [0, 0,
                // 612, 792] logs "page size 612.0 792.0".
                LogUtil.e("page size ${(box.getObject(2) as k_2).floatValue() - (box.getObject(0) as k_2).floatValue()} ${(box.getObject(3) as k_2).floatValue() - (box.getObject(1) as k_2).floatValue()}")
                // The added page still refers to its source document's content, which is why the
                // inputs are closed only after save.
                merged.addPage(page)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            for (document in inputs) {
                document.close()
            }
            // Here the third element is the exception, not the entry as in the load failure above.
            return Triple(2, e.message ?: "", e)
        }
    }
    return try {
        merged.save(outputFile)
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
        // The inputs are closed after the merged document has been written, because the copied
        // pages read from them during save.
        for (input in inputs) {
            input.close()
        }
        merged.close()
    }
}
