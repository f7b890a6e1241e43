/*
 * Waits for a value from the sheet's passwordFlow. Only a non-null password opens
 * CompressionLevelSelectActivity with both the file path and that password; null opens nothing.
 */
package app.printing2

import android.content.Intent
import app.files.rename.RenameBottomSheet
import bb.F_2
import com.test.hftq.tools.compress.CompressionLevelSelectActivity

suspend fun promptPassword(fragment: RenameBottomSheet, path: String) {
    val password: String? = F_2.i(fragment.passwordFlow);
    if (password != null) {
        val intent = Intent(fragment.j(), CompressionLevelSelectActivity::class.java);
        intent.putExtra("KEY_FILE_PATH", path);
        intent.putExtra("KEY_PASSWORD", password);
        fragment.O(intent);
    }
}
