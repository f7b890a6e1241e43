package app.convert

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.test.hftq.R

/**
 * ToolsRemoteActivity's screen (ActivityActionContent kind 3): the steps of the upload that
 * [viewModel]'s stepIndex goes through (CompressJob): 1 connecting, 3 uploading, 5 converting,
 * 7 saving, 9 done (the success screen then opens); 2, 4 and 6 are the failures of the step before
 * them, shown with the failure message and a button that closes the screen.
 */
@Composable
fun RemoteToolScreen(viewModel: FormViewModel) {
    val activity = LocalContext.current as? Activity
    val step by viewModel.stepIndex.collectAsState()
    val index = (step as? Number)?.toInt() ?: 1
    val failed = index == 2 || index == 4 || index == 6
    Column(
        Modifier.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (failed) {
            Text(
                stringResource(R.string.tools_failed_message),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            Button(onClick = { activity?.finish() }) {
                Text(stringResource(R.string.billing_secondary_action))
            }
        } else {
            val label = when {
                index <= 1 -> "Connecting…"
                index <= 3 -> "Uploading…"
                index <= 5 -> "Converting…"
                else -> "Saving…"
            }
            Text(label, color = colorResource(R.color.text_primary), fontSize = 16.sp)
            Spacer(Modifier.height(24.dp))
            LinearProgressIndicator(
                progress = { (index.coerceAtMost(9)) / 9f },
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.primary),
            )
        }
    }
}
