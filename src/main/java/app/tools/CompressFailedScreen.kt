/*
 * A stateless column, top to bottom: close button, picture, message. It reads the host activity
 * from LocalContext only to finish it. Nothing here watches the compress job or keeps state
 * between compositions.
 */
package app.tools

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.test.hftq.R

/**
 * The compress failed screen (CompressFailedActivity's content, ColorResources.CompressHostScreen for
 * the file at [path]): a close button that finishes the screen, the failed picture and the message.
 */
@Composable
fun CompressFailedScreen(path: String) {
    // as? gives null when the context is not an Activity; the close button then does nothing.
    val activity = LocalContext.current as? Activity
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // align(End) pins the 60 dp button to the right edge, while the column centers everything
        // else.
        IconButton(onClick = { activity?.finish() }, modifier = Modifier.size(60.dp).align(Alignment.End)) {
            Icon(painterResource(R.drawable.ic_baseline_close_24), contentDescription = "")
        }
        Spacer(Modifier.height(16.dp))
        // Fixed at 240 × 84 dp, whatever the drawable's own size.
        Image(painterResource(R.drawable.img_tools_failed), "", Modifier.size(240.dp, 84.dp))
        Spacer(Modifier.height(40.dp))
        // The 32 dp side padding keeps long text wrapping inside the screen, centered line by
        // line.
        Text(
            stringResource(R.string.tools_failed_message),
            Modifier.padding(horizontal = 32.dp),
            color = colorResource(R.color.text_primary),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
