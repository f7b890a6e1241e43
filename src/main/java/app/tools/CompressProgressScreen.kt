/*
 * Two effects share one Animatable. The first loops the bar toward 0.99; the second waits for the
 * job's single result, halts the bar and navigates. The screen holds no job state of its own.
 * Everything after the first emission happens inside the second effect, and the layout below only
 * reads the Animatable.
 */
package app.tools

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.first
import com.test.hftq.R
import com.test.hftq.tools.ToolsSuccessActivity
import com.test.hftq.tools.compress.CompressFailedActivity

/**
 * The compress progress screen (ToolsProgressActivity's content, CompressContent):
 * a bar that creeps toward 99 % (each second halfway from where it is) while the job runs, then, on
 * the job's result from [host]'s resultFlow: a failure opens CompressFailedActivity with [path]; a
 * success runs the bar to the end (one second) and opens ToolsSuccessActivity with the output and
 * original paths (source 9, compress). The progress screen finishes either way.
 */
@Composable
fun CompressProgressScreen(host: CompressHost, path: String) {
    val activity = LocalContext.current as? Activity
    val progress = remember { Animatable(0f) }
    LaunchedEffect(progress) {
        while (progress.targetValue < 1f) {
            // Each one-second step, after a 2 ms delay, goes halfway to 0.99: 0 → 0.495 → 0.7425 →
            // 0.866. The loop's own targets therefore never reach 1.
            progress.animateTo((progress.value + 0.99f) / 2, tween(1000, 2, LinearEasing))
        }
    }
    LaunchedEffect(host) {
        val result = host.resultFlow.first()
        // stop interrupts the creeping animation, so the bar holds still while the outcome is
        // handled.
        progress.stop()
        if (activity == null) return@LaunchedEffect
        // != true treats a null first like a failure.
        if (result.first != true) {
            activity.startActivity(Intent(activity, CompressFailedActivity::class.java).putExtra("KEY_FILE_PATH", path))
            activity.finish()
            return@LaunchedEffect
        }
        // Suspends for the one-second run to 100 % before the next screen opens.
        progress.animateTo(1f, tween(1000, 2, LinearEasing))
        activity.startActivity(
            Intent(activity, ToolsSuccessActivity::class.java)
                .putExtra("KEY_FILE_PATH", result.second as String)
                .putExtra("KEY_ORIGINAL_FILE_PATH", path)
                .putExtra("KEY_SOURCE", 9))
        activity.finish()
    }
    Column(
        Modifier.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.compress_title), color = colorResource(R.color.text_primary), fontSize = 16.sp)
        Spacer(Modifier.height(24.dp))
        LinearProgressIndicator(progress = { progress.value }, modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.primary))
        Spacer(Modifier.height(8.dp))
        // toInt truncates: 0.989 shows 98 %, so the label tops out at 98 % until a success.
        Text("${(progress.value * 100).toInt()}%", color = colorResource(R.color.text_primary), fontSize = 14.sp)
    }
}
