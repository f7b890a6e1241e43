/*
 * Waits for the sort screen's first ready value. When it is true, opens the progress screen with a
 * file name of "PDF_" followed by the current month, day and 24-hour time, then closes the sort
 * screen with RESULT_OK. A false value leaves the screen as it is.
 */
package app.imagetopdf

import android.app.Activity
import android.content.Intent
import com.test.hftq.tools.imagetopdf.ITPProgressActivity
import com.test.hftq.tools.imagetopdf.ITPSortActivity
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class SortResultExporter(private val activity: ITPSortActivity) {

    suspend fun export() {
        val readyFlow = activity.readyState()
        val ok = readyFlow.first()

        if (!ok) {
            return
        }
        // Locale.ENGLISH keeps the name's digits ASCII whatever the device locale.
        activity.startActivity(Intent(activity, ITPProgressActivity::class.java).putExtra(
            "KEY_TARGET_FILE_NAME",
            "PDF_${
                SimpleDateFormat(
                    "MMdd_HHmmss",
                    Locale.ENGLISH
                ).format(Calendar.getInstance().time)
            }"
        ))
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

// The block Java launches as SortResultExporter: it runs the suspend function above.
fun sortResultExporter(activity: ITPSortActivity): suspend CoroutineScope.() -> Unit = { SortResultExporter(activity).export() }
