/*
 * Handles the confirm tap of the PDF password sheet. It reads the typed text, then starts one
 * suspend step in the host sheet's lifecycle scope. Which step runs depends on a flag fixed when
 * the listener was built. The text, path, status view and input are passed to that step unchanged.
 */
package app.files.rename

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch

/**
 * The OK button of the PDF password sheet (RenameDialogFragment, bound by ButtonBindCoroutine).
 * [username] is the sheet's input (renameInput), [password] the sheet's FILE_PATH argument, and
 * [opensWithoutPassword] whether the PDF opened with an empty password when the sheet was bound.
 * A PDF that needs no password hands the typed text on as it is (ProgressDialogCoroutine); otherwise
 * the typed text is checked against the PDF first (PasswordCheckCoroutine), which keeps the sheet open
 * with an error on a wrong password. Both run in the sheet's lifecycle scope.
 */
class PasswordCheckClickListener(
    private val username: EditText,
    private val host: ShareFileTask,
    private val context: Context,
    private val opensWithoutPassword: Boolean,
    private val statusText: TextView,
    private val password: String?,
    private val pdfFile: File?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The text is read on the main thread before the launch, so edits made while the coroutine
        // runs do not change the value it works with.
        val typed = username.text.toString()
        // lifecycleScope cancels this work once the sheet's lifecycle reaches destroyed.
        host.lifecycleScope.launch {
            // The flag is not checked against the file again here; it keeps the value computed
            // when the sheet was bound.
            if (opensWithoutPassword) {
                ProgressDialogCoroutine(host, password, typed)
            } else {
                PasswordCheckCoroutine(pdfFile, typed, host, password, statusText, username, context)
            }
        }
    }
}
