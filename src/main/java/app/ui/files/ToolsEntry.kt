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
import androidx.fragment.app.FragmentActivity
import app.printing.LazyViewProvider
import com.test.hftq.R

/**
 * The home screen's entry to the PDF tools: it opens the tools sheet (ToolsFragment: image/scan to
 * PDF, merge, compress, ...) on the activity's fragment manager, as LazyViewProvider kind 13 does.
 */
@Composable
fun ToolsEntry(modifier: Modifier = Modifier) {
    val activity = LocalContext.current as? FragmentActivity
    OutlinedButton(
        onClick = { LazyViewProvider(activity?.supportFragmentManager, 13).invoke() },
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        Text(stringResource(R.string.home_tools))
    }
}
