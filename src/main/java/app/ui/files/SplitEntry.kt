package app.ui.files

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pdf.ui.ReaderActionFunction
import com.test.hftq.R

/**
 * The home screen's "Split PDF" tool: the app's own action for it, ReaderActionFunction kind 14
 * (which nothing in the first commit builds: its tools screen is missing), opens the split file
 * picker (SplitSelectFileActivity).
 */
@Composable
fun SplitEntry(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    OutlinedButton(
        onClick = { ReaderActionFunction(context, 14).invoke() },
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        Text(stringResource(R.string.home_split_pdf))
    }
}
