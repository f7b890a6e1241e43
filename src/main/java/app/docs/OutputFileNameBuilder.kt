/*
 * Joins the documents directory, the pdfChinese string, a name from La.a_2.C and today's yyyyMMdd
 * date with underscores. It then checks the file system for a free numbered variant.
 */
package app.docs

import com.test.hftq.R
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import Ha.runJava

/**
 * Builds a dated PDF path in the documents directory that doesn't clash with an existing file.
 */
internal suspend fun buildOutputFileName(filePath: String): String {
    // An empty string is returned when the directory or the application instance is unavailable.
    val outputDir = withContext(Dispatchers.IO) {
        runJava<File?>(DocumentsDirLoader(2, null))
    } ?: return ""

    // Locale.ENGLISH keeps the date digits ASCII whatever the device locale.
    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
    val inputFile = File(filePath)
    val context = RBApplication.instance ?: return ""

    val separator = File.separator
    val documentsDir = outputDir.absolutePath
    val prefix = context.getString(R.string.pdfChinese)

    val name = La.a_2.C(inputFile)
    val today = dateFormat.format(Calendar.getInstance().time)
    val baseName = "$documentsDir$separator" + prefix + "_" + name + "_" + today

    var outputPath = baseName + ".pdf"
    // If base.pdf and base_(1).pdf both exist, the loop settles on base_(2).pdf.
    for (i in 1..Int.MAX_VALUE) {
        val file = File(outputPath)
        if (!file.exists()) break
        outputPath = "${baseName}_($i).pdf"
    }

    return outputPath
}
