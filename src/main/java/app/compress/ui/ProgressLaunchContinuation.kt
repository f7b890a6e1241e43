/*
 * Waits for the first value of the activity's createFlow(). Unless h1_2.A returns true for that
 * value, it returns without launching anything. Otherwise it starts ToolsProgressActivity with the
 * path, the password and the level as extras, then finishes the selection activity.
 */
package app.compress.ui

import android.content.Intent
import com.google.android.gms.internal.measurement.h1_2
import com.test.hftq.tools.compress.CompressionLevelSelectActivity
import com.test.hftq.tools.progress.ToolsProgressActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow

class ProgressLaunchContinuation(
    private val activity: CompressionLevelSelectActivity,
    private val filePath: String,
    private val password: String,
    private val compressionLevelState: MutableStateFlow<Int>
) {
    suspend operator fun invoke() {
        val result = this.activity.createFlow().first()
        if (!h1_2.A(result as Boolean?)) {
            return
        }
        // The level is read from the flow when the activity is launched, not when this object was
        // constructed.
        this.activity.startActivity(
            Intent(this.activity, ToolsProgressActivity::class.java)
                .putExtra("KEY_FILE_PATH", this.filePath)
                .putExtra("KEY_PASSWORD", this.password)
                .putExtra("KEY_COMPRESSION_LEVEL", (this.compressionLevelState.value as Number).toInt())
        )
        this.activity.finish()
    }
}
