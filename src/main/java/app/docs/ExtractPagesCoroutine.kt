package app.docs

import android.os.Build
import app.filescan.DocumentWatcher
import app.filescan.DocsStore
import com.google.android.gms.internal.ads.Jd
import ia.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import na.a_2
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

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
    // The input opens first, so a bad file or password returns code 1 before any output file is
    // created.
    val inputDocument = try {
        a_2.d(
            input,
            password,
            Jd(1)
        )
    } catch (e: IOException) {
        e.printStackTrace()
        return Triple(1, e.message ?: "", null)
    }
    val dir = withContext(Dispatchers.IO) { DocumentsDirLoader.load() }
        ?: return Triple(1, "", null)
    val outputFile = File(dir, "$name.pdf").apply {
        // On Android 11 and later the output name is registered with DocumentWatcher.watchers
        // before creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentWatcher.watchers.add(this.name)
        try {
            if (!exists()) {
                createNewFile()
                DocsStore.deleteByPath(absolutePath)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return Triple(1, e.message ?: "", e)
        }
    }
    val inputPdfFile = inputDocument.c()
    val outputDocument = a_2()
    return try {
        for (i in pages) {
            // An index at or above the value Q returns gives code 4 with that index as text;
            // finally still closes both documents.
            if (i >= inputPdfFile.b.Q(i_2.L, null, 0)) {
                return Triple(4, "$i", null)
            }
            outputDocument.a(inputPdfFile.e(i))
        }
        // Codes match mergePdfs: 0 with the output path, 5 for FileNotFoundException, 1 otherwise.
        outputDocument.g(outputFile)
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
        outputDocument.close()
        inputDocument.close()
    }
}
