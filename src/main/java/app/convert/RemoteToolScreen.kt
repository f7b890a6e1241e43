/*
 * Shows an upload's progress as a centred column, with a label naming the current phase above a
 * full-width progress bar. Both parts read the view model's stepIndex flow, and each collects it
 * on its own, so each recomposes whenever a new step is published. Neither part changes the step.
 * The label maps it to a phase name and the bar maps it to a fraction of nine.
 */
package app.convert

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.test.hftq.R

/**
 * ToolsRemoteActivity's screen (ActivityActionContent kind 3): the steps of the upload that
 * [viewModel]'s stepIndex goes through (CompressJob): 1 connecting, 3 uploading, 5 converting,
 * 7 saving, 9 done. At 9 the success screen opens, and at a failure step (2, 4 or 6, the failure of
 * the step before it) the failure screen (RemoteSuccessNavigator).
 */
@Composable
fun RemoteToolScreen(viewModel: FormViewModel) {
    Column(
        Modifier.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RemoteStepLabel(viewModel)
        Spacer(Modifier.height(24.dp))
        RemoteStepProgress(viewModel)
    }
}

/** The step [viewModel]'s upload is at, in words (com.bumptech.glide.c_2.a, a part of the screen). */
@Composable
fun RemoteStepLabel(viewModel: FormViewModel) {
    val step by viewModel.stepIndex.collectAsState()
    // A value that is not a Number, null included, is read as step 1, so the screen starts on
    // Connecting.
    val index = (step as? Number)?.toInt() ?: 1
    // Each failure step shows the phase it belongs to: 2 still reads Connecting, 4 Uploading and 6
    // Converting, while 7 and above, 9 included, read Saving.
    val label = when {
        index <= 2 -> "Connecting…"
        index <= 4 -> "Uploading…"
        index <= 6 -> "Converting…"
        else -> "Saving…"
    }
    Text(label, color = colorResource(R.color.text_primary), fontSize = 16.sp)
}

/** How far [viewModel]'s upload is through its steps (com.bumptech.glide.c_2.g, a part of the screen). */
@Composable
fun RemoteStepProgress(viewModel: FormViewModel) {
    val step by viewModel.stepIndex.collectAsState()
    val index = (step as? Number)?.toInt() ?: 1
    LinearProgressIndicator(
        progress = { (index.coerceAtMost(9)) / 9f },
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.primary),
    )
}
