/*
 * Launches one of two pickers on click, and kind decides the launcher's input: kind 0 sends an
 * Intent for the search screen carrying the mode, and any other kind sends an array of MIME types
 * built from the mode. The launcher arrives with its type erased and the casts are unchecked, so
 * the caller must pair kind 0 with an Intent launcher and other kinds with a String-array
 * launcher.
 */
package app.select

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.test.hftq.tools.select.ToolsSelectActivity
import com.test.hftq.tools.select.ToolsSearchActivity

/**
 * The tool picker's launch buttons. Kind 0 (the search button) opens the search screen for the
 * picker's mode, which returns KEY_SEARCH_RESULT_FILE_PATH; kind 1 (the empty panel shown without
 * storage permission) opens the system document picker for the mode's document types.
 */
class LauncherClickListener(
    private val launcher: ActivityResultLauncher<*>,
    private val activity: ToolsSelectActivity,
    private val kind: Int,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // The mode is read at click time, not at construction, so a mode changed later is still
        // honoured.
        when (kind) {
            0 -> (launcher as ActivityResultLauncher<Intent>).launch(
                Intent(activity, ToolsSearchActivity::class.java)
                    .putExtra("KEY_ACTION_CODE", activity.getMode())
            )
            else -> (launcher as ActivityResultLauncher<Array<String>>).launch(mimeTypes(activity.getMode()))
        }
    }

    /**
     * Modes 9 to 11 each give the legacy and the OOXML type of one office format, and 12 allows
     * any text type; every other mode, 8 for example, falls back to PDF.
     */
    private fun mimeTypes(mode: Int): Array<String> = when (mode) {
        9 -> arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        10 -> arrayOf(
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
        11 -> arrayOf(
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        )
        12 -> arrayOf("text/*")
        else -> arrayOf("application/pdf")
    }
}
