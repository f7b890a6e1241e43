/*
 * Handles the print action for a selected entry. Entries whose pdfStatus is 2 open a
 * RenameBottomSheet for their path. All others go to the system print service through
 * PdfPrintAdapter, followed by an analytics event that records whether storage access is held.
 * printFileTask wraps printFile as a coroutine block for Java callers.
 */
@file:JvmName("PrintFileTask")

package app.select

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsLogger
import app.docs.getBaseName
import app.docs.pdfStatus
import app.files.rename.RenameBottomSheet
import app.printing.PdfPrintAdapter
import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.select.ToolsSelectActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun printFile(entry: Pair<File, FileRecord?>, activity: ToolsSelectActivity, uri: File) {

    val base = entry.first
    // When the entry has no record, a new FileRecord is built from the path so pdfStatus is still
    // given a record.
    val rec = entry.second ?: FileRecord(base.absolutePath)
    val withRecord = Pair(base, rec)

    when (pdfStatus(withRecord)) {
        2 -> {
            val path = entry.first.absolutePath
            RenameBottomSheet().apply {
                arguments = Bundle().apply { putString("FILE_PATH", path) }
            }.show(activity.supportFragmentManager, null)
        }

        else -> {
            // The print job is named after the base name of the uri file and printed in color. The
            // entry's own file is not used on this branch.
            val pm = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val attrs = PrintAttributes.Builder()
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .build()
            pm.print(
                uri.getBaseName(),
                PdfPrintAdapter(activity, uri.absolutePath, ""),
                attrs
            )

            // All-files access on Android 11+, write permission before that
            val granted = if (Build.VERSION.SDK_INT >= 30) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
            }
            // The event name is print_granted or print_denied.
            AnalyticsLogger.logEvent(null, "print_" + if (granted) "granted" else "denied")
        }
    }
}

// The block Java launches as PrintFileTask: it runs printFile above.
fun printFileTask(
    entry: Pair<File, FileRecord?>,
    activity: ToolsSelectActivity,
    uri: File,
): suspend CoroutineScope.() -> Unit = { printFile(entry, activity, uri) }
