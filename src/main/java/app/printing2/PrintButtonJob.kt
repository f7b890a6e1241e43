/*
 * Picks one of two string resources for the TextView from the Boolean that F_2.g returns for the
 * file's pdfPasswordFlow, then attaches a FileMenuClickListener for the path. fileDetailsTask
 * wraps this as a coroutine block that Java launches under the FileDetailsTask name.
 */
@file:JvmName("FileDetailsTask")

package app.printing2

import android.widget.TextView
import app.docs.pdfPasswordFlow
import bb.F_2
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun bindPrintButton(file: File, view: TextView, host: CachedPage, path: String) {
    val hasPassword: Boolean = F_2.g((file.pdfPasswordFlow("")));
    if (!hasPassword) {
        view.setText(view.getContext().getString(2131952172));
    } else if (hasPassword) {
        view.setText(view.getContext().getString(2131951655));
    } else {
        view.setVisibility(8);
    }
    // The listener is attached whichever label was chosen.
    view.setOnClickListener(FileMenuClickListener(host, path, 4));
}

// The block Java launches as FileDetailsTask: it runs bindPrintButton above.
fun fileDetailsTask(
    file: File,
    view: TextView,
    host: CachedPage,
    path: String,
): suspend CoroutineScope.() -> Unit = { bindPrintButton(file, view, host, path) }
