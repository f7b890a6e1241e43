/*
 * Waits for the rename sheet's first event. A null event ends the flow. A string opens the
 * compression level picker with both path and password.
 */
package app.printing

import android.content.Intent
import app.files.rename.RenameBottomSheet
import com.test.hftq.tools.compress.CompressionLevelSelectActivity
import kotlinx.coroutines.flow.first

suspend fun PasswordPromptFlow(fragment: RenameBottomSheet, filePath: String) {
    val password = fragment.events.first() as String? ?: return
    val intent = Intent(fragment.activityContext(), CompressionLevelSelectActivity::class.java).apply {
        putExtra("KEY_FILE_PATH", filePath)
        putExtra("KEY_PASSWORD", password)
    }
    fragment.startActivity(intent)
}
