/*
 * Handles a click from the share sheet in one of two modes, chosen by constructor parameter order.
 * Mode 0 closes the sheet and opens ToolsRemoteActivity with the path and a source code derived
 * from the file extension. Mode 1 prints the PDF through the system PrintManager, then logs
 * whether storage access is granted and closes the sheet.
 */
package app.printing

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import app.analytics.AnalyticsLogger
import app.docs.baseName
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.tools.remote.ToolsRemoteActivity
import androidx.core.content.ContextCompat
import java.io.File

class PrintOrConvertListener : View.OnClickListener {
    private val mode: Int
    private val host: ShareFileTask
    private val file: File
    private val path: String

    /**
     * File before path selects mode 1, which prints.
     */
    constructor(host: ShareFileTask, file: File, path: String) {
        this.mode = 1
        this.host = host
        this.file = file
        this.path = path
    }

    /**
     * Path before file selects mode 0, which converts.
     */
    constructor(host: ShareFileTask, path: String, file: File) {
        this.mode = 0
        this.host = host
        this.path = path
        this.file = file
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                host.dismiss()
                val extra = Intent(host.getContext(), ToolsRemoteActivity::class.java)
                    .putExtra("KEY_PATH", path)
                val ext = file.extension
                // The match is case-sensitive, so report.DOCX gets 8, not 5.
                val src = when (ext) {
                    "doc" -> 5
                    "docx" -> 5
                    "ppt" -> 7
                    "pptx" -> 7
                    "xls" -> 6
                    "xlsx" -> 6
                    else -> 8
                }
                host.startActivity(extra.putExtra("KEY_SOURCE", src))
            }

            else -> {
                val activity = host.activityContext()
                // With no activity, nothing prints and the sheet stays open.
                if (activity != null) {
                    (activity as? PDFReaderActivity)?.analyticsSuffix = "_3"
                    val password = (activity as? PDFReaderActivity)?.password

                    val pm = activity.getSystemService("print") as PrintManager
                    val b = PrintAttributes.Builder()
                    b.setColorMode(2)
                    pm.print(
                        file.baseName,
                        PdfPrintAdapter(activity, path, password),
                        b.build()
                    )

                    val logger = AnalyticsLogger.analytics
                    // API 30 and up checks all-files access. Older versions check
                    // WRITE_EXTERNAL_STORAGE, where a result of 0 counts as granted.
                    val bo = if (Build.VERSION.SDK_INT >= 30) {
                        Environment.isExternalStorageManager()
                    } else {
                        ContextCompat.checkSelfPermission(
                            activity,
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) == 0
                    }
                    // The event is either print_granted or print_denied, logged after the print
                    // job is handed over.
                    AnalyticsLogger.logEvent(null, "print_" + (if (bo) "granted" else "denied"))
                    host.dismiss()
                }
            }
        }
    }
}
