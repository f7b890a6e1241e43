/*
 * Verifies a password for the ShareFileTask dialog with the first value from pdfPasswordFlow. On
 * success it runs the host's PostVerifiedRunnable with the operation name on the IO dispatcher,
 * dismisses a BaseActivity host's splash and closes the dialog. On failure it also dismisses the
 * splash but keeps the dialog open, showing the incorrect-password text, a cross background on the
 * field and a 300 ms vibration.
 */
package app.files.rename

import android.content.Context
import android.os.Vibrator
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.docs.pdfPasswordFlow
import app.helpers.BaseActivity
import com.test.hftq.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun PasswordCheckCoroutine(
    input: File?,
    password: String,
    host: ShareFileTask,
    operation: String?,
    statusText: TextView,
    editText: EditText,
    dialogContext: Context,
) {
    val isValidPassword = input?.pdfPasswordFlow(password)?.first()

    // Only an explicit true passes; a null file or a null result is a failure.
    if (isValidPassword == true) {
        val name = operation ?: ""
        withContext(Dispatchers.IO) {
            host.PostVerifiedRunnable(name, password)
        }
        host.activity?.let {
            if (it is BaseActivity) {
                BaseActivity.dismissSplash(it)
            }
        }
        host.dismiss()
    } else {
        host.activity?.let {
            if (it is BaseActivity) {
                BaseActivity.dismissSplash(it)
            }
        }
        statusText.text = host.getString(R.string.password_incorrect)
        editText.background = ResourcesCompat.getDrawable(
            host.resources,
            R.drawable.ic_cross_gray_24_stroke,
            dialogContext.theme,
        )
        (host.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)
            ?.vibrate(300)
    }
}
