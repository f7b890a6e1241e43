/*
 * Checks text entered on the RenameBottomSheet against a possibly null PDF file, using the first
 * value from pdfPasswordFlow. A rejection is shown on the sheet: status-line text, a cross
 * drawable as the field's background and a 300 ms vibration. An acceptance is passed to an
 * AlphaHolder activity and emitted on the sheet's events, then the sheet is dismissed.
 * fileValidationCoroutine wraps the call as a launchable block.
 */
@file:JvmName("FileValidationCoroutine")

package app.files.rename

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.docs.pdfPasswordFlow
import com.test.hftq.R
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

suspend fun FileValidationCoroutine(
    file: File?,
    message: String,
    host: RenameBottomSheet,
    state: EditText,
    dialog: View,
) {
    // A null file or a null result counts as rejected.
    val isValidPassword = file?.pdfPasswordFlow(message)?.first()
        ?.let { it }
        ?: false

    if (!isValidPassword) {
        // The sheet's status line says so, as on the same layout's other sheet (PasswordCheckCoroutine).
        dialog.findViewById<TextView>(R.id.sheetSubtitle).text = host.getString(R.string.password_incorrect)
        state.background = ResourcesCompat.getDrawable(
            host.resources,
            R.drawable.ic_cross_gray_24_stroke,
            host.context?.theme,
        )
        (dialog.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)
            ?.vibrate(300)
    } else {
        (host.activity as? AlphaHolder)?.onPasswordResult(message)
        host.events.emit(message)
        host.dismiss()
    }
}

// The block Java launches as FileValidationCoroutine: it runs FileValidationCoroutine above.
fun fileValidationCoroutine(
    file: File?,
    message: String,
    host: RenameBottomSheet,
    state: EditText,
    dialog: View,
): suspend CoroutineScope.() -> Unit = { FileValidationCoroutine(file, message, host, state, dialog) }
