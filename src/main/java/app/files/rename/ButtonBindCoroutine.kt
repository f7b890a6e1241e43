/*
 * Gets, for a possibly null PDF file, the first value pdfPasswordFlow yields for an empty
 * password, then wires the password dialog's buttons. Cancel dismisses the ShareFileTask through
 * ClickDispatcher kind 0. OK hands the inputs and that verdict to PasswordCheckClickListener. The
 * buttons get these listeners only after the flow check completes. buttonBindCoroutine wraps the
 * call as a block that Java can launch.
 */
@file:JvmName("ButtonBindCoroutine")

package app.files.rename

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.docs.pdfPasswordFlow
import com.test.hftq.R
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope

suspend fun ButtonBindCoroutine(
    pdfFile: File?,
    view: View,
    host: ShareFileTask,
    username: EditText,
    statusText: TextView,
    password: String?,
) {
    // Check whether the PDF opens with an empty password
    val emptyPasswordResult = pdfFile?.pdfPasswordFlow("")?.first()
    // A null file or a null flow result counts as not opening without a password.
    val opensWithoutPassword = emptyPasswordResult?.let { it } ?: false

    view.findViewById<Button>(R.id.btCancelDialogPassword)
        .setOnClickListener(ClickDispatcher(host, 0))

    // If the host has no context the function returns here and the OK button gets no listener;
    // cancel was bound first, so the dialog can still be closed.
    val context: Context = host.context ?: return
    view
        .findViewById<TextView>(R.id.btOkDialogPassword)
        .setOnClickListener(
            PasswordCheckClickListener(
                username,
                host,
                context,
                opensWithoutPassword,
                statusText,
                password,
                pdfFile,
            ),
        )
}

// The block Java launches as ButtonBindCoroutine: it runs ButtonBindCoroutine above.
fun buttonBindCoroutine(
    pdfFile: File?,
    view: View,
    host: ShareFileTask,
    username: EditText,
    statusText: TextView,
    password: String?,
): suspend CoroutineScope.() -> Unit = { ButtonBindCoroutine(pdfFile, view, host, username, statusText, password) }
