package app.tools.compress

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.test.hftq.R
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ToolsSuccessActivity's screen (DelegatingContent): the output file of the tool run of [source]
 * ([outputFile]: file and record), for a compression (source 9) the size change that FileSizeProgress
 * puts into [sizes] (percent saved, original size, new size), and the file's actions (OpenFileAction):
 * open it in the reader, share, e-mail, rename, compress (not after a compression) and merge.
 */
@Composable
fun ToolsSuccessScreen(source: Int, outputFile: MutableStateFlow<*>, sizes: MutableStateFlow<*>) {
    val context = LocalContext.current
    val entry by outputFile.collectAsState()
    val size by sizes.collectAsState()
    val file = (entry as? Pair<*, *>)?.first as? File
    Column(
        Modifier.fillMaxSize().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconButton(onClick = { (context as? Activity)?.finish() }, modifier = Modifier.size(60.dp).align(Alignment.End)) {
            Icon(painterResource(R.drawable.ic_baseline_close_24), contentDescription = "")
        }
        Image(painterResource(R.drawable.ic_file_pdf), "", Modifier.size(84.dp))
        Spacer(Modifier.height(16.dp))
        Text(file?.name ?: "", color = colorResource(R.color.text_primary), fontSize = 16.sp)
        val sizeChange = size as? Triple<*, *, *>
        if (source == 9 && sizeChange != null && (sizeChange.second as? String).orEmpty().isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text("-${sizeChange.first}%  ${sizeChange.second} → ${sizeChange.third}", color = colorResource(R.color.primary), fontSize = 14.sp)
        }
        Spacer(Modifier.height(32.dp))
        val pair = entry as? Pair<*, *>
        if (pair != null) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { OpenFileAction(context, pair, 2).invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Open") }
                OutlinedButton(onClick = { OpenFileAction(context, pair, 4).invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Share") }
                OutlinedButton(onClick = { OpenFileAction(context, pair, 3).invoke() }, modifier = Modifier.fillMaxWidth()) { Text("E-mail") }
                OutlinedButton(onClick = { rename(context, pair) }, modifier = Modifier.fillMaxWidth()) { Text("Rename") }
                if (source != 9) {
                    OutlinedButton(onClick = { OpenFileAction(context, pair, 0).invoke() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.compress_title)) }
                }
                OutlinedButton(onClick = { OpenFileAction(context, pair, 1).invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Merge") }
            }
        }
    }
}

/**
 * The file menus' rename dialog (SplitDialog, FILE_PATH) for the output file: the file and its record
 * in the index take the new name, and the screen follows them (CompressCoroutine).
 */
private fun rename(context: android.content.Context, entry: Pair<*, *>) {
    val activity = context as? androidx.fragment.app.FragmentActivity ?: return
    val dialog = app.file.check.SplitDialog()
    dialog.arguments = android.os.Bundle().apply { putString("FILE_PATH", (entry.first as File).absolutePath) }
    dialog.showSafely(activity.supportFragmentManager, null)
}
