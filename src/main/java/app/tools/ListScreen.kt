/*
 * A single composable that turns four flows of ListViewModel into one column. Each flow is
 * collected as state, so a new emission recomposes the screen. The title index, the grant flag and
 * the loading flag are read with loose casts and comparisons, so a null value falls back quietly.
 * The file list goes into a remembered state holder that the row renderer keeps for the screen's
 * lifetime.
 */
package app.tools

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Intent
import app.list.ListViewModel
import app.list.ListItemRenderer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.test.hftq.R
import com.test.hftq.list.ListActivity
import com.test.hftq.permission.PermissionTransparentActivity

/** The title of each file type of the list screen (KEY_FILE_TYPE 0..5, as the home screen's cards). */
private val typeTitles = intArrayOf(
    R.string.file_type_all, R.string.file_type_pdf, R.string.file_type_word,
    R.string.file_type_excel, R.string.file_type_ppt, R.string.file_type_txt,
)

/**
 * The screen of one file type (ListActivity): a bar with back, the type's title and an "open a
 * document" button (the picker launcher), a storage-access banner while access is missing, a progress
 * line while the index scans, and the files of the type (ListViewModel.categories, ad rows included),
 * each row drawn as on the home screen.
 */
@Composable
fun ListScreen(activity: ListActivity, launcher: ActivityResultLauncher<*>?) {
    // Reads the activity's lazily created view model through its delegate; the cast fails if it is
    // another type.
    val viewModel = activity.`viewModel$delegate`.value as ListViewModel
    val type by viewModel.progress.collectAsState()
    val files by viewModel.categories.collectAsState()
    val granted by viewModel.hasPermission.collectAsState()
    val loading by viewModel.loading.collectAsState()
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { activity.finish() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // A non-number gives 0, and coerceIn clamps the rest: 7 shows typeTitles[5], and -1
            // shows typeTitles[0].
            val index = (type as? Number)?.toInt() ?: 0
            Text(
                stringResource(typeTitles[index.coerceIn(0, typeTitles.size - 1)]),
                fontSize = 18.sp,
                modifier = Modifier.weight(1f),
            )
            // launch(null) sends no input; with a null launcher the click does nothing.
            IconButton(onClick = {
                @Suppress("UNCHECKED_CAST")
                (launcher as ActivityResultLauncher<Any?>?)?.launch(null)
            }) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
        // Compared with false, so a null value hides the banner just as true does.
        if (granted == false) {
            Box(
                Modifier.fillMaxWidth().background(Color(0xFFFFF3E0))
                    .clickable { activity.startActivity(Intent(activity, PermissionTransparentActivity::class.java)) }
                    .padding(16.dp)
            ) {
                Text(stringResource(R.string.permission_settings_message))
            }
        }
        // Only an explicit true shows the bar; null or false hides it.
        if (loading == true) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        val items = files as List<*>
        // The rows are drawn by ListItemRenderer (a file row, or the native ad for an ad row).
        val shown = remember { mutableStateOf<Any?>(items) }
        // Written on every recomposition, so the remembered renderer reads the newest list and not
        // the first one.
        shown.value = items
        val renderer = remember { ListItemRenderer(shown) }
        // weight(1f) gives the list all the height left after the bar, banner and progress line.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            // One row per position from 0 until size; an empty list draws none.
            items(items.size) { index ->
                renderer.h(this, index, currentComposer, 0)
            }
        }
    }
}
