/*
 * Opens a document picker when the panel is tapped, choosing its MIME types by kind.
 */
package app.permission

import android.view.View
import androidx.activity.result.ActivityResultLauncher

/**
 * The tap on a screen's "no storage permission" panel: it lets the user pick the file through the
 * system document picker instead. Kind 3 (the merge picker) offers PDFs; other kinds any document.
 */
class PermissionClickListener(
    private val launcher: ActivityResultLauncher<*>,
    private val kind: Int,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // The unchecked cast holds only for a launcher registered for an array of MIME type
        // strings.
        val types = if (kind == 3) arrayOf("application/pdf") else arrayOf("*/*")
        (launcher as ActivityResultLauncher<Array<String>>).launch(types)
    }
}
