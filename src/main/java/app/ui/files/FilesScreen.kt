/*
 * FilesContent is the only public entry and builds the home column from its parts. Select mode is
 * state shared with MainActivity, so another screen can switch the Copy to button on. The storage
 * banner keeps its own grant flag, refreshed on every resume and by PermissionEvents. The bar and
 * the tools row build fresh action objects on every composition and hand them to buttons and
 * tiles. Both launchers come from outside and may be null; their buttons then do nothing.
 */
package app.ui.files

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.compose.wrappers.NavigationAction
import app.main.ui.LaunchActivityAction
import app.main.ui.ListViewModel
import app.main.ui.ToolIconContent
import app.pdf.ui.ReaderActionFunction
import app.printing.LazyViewProvider
import app.ui.UiUtils
import com.test.hftq.R
import com.test.hftq.main.MainActivity
import com.test.hftq.tools.select.ToolsSelectActivity
import events.PermissionEvents
import widgets.layout

/**
 * The home screen's body (MainActivity, through MainScreenContent): the bar (search, select, VIP,
 * settings), the storage-access banner while access is missing, the tools row, then the type
 * cards, the filter tabs and the file list with its header, as UiUtils.showMainScreen draws them.
 * The list's select mode is MainActivity's (the multi-select screen's result turns it on); while
 * it is on, "Copy to" launches importLauncher (a folder picker, its result to ImportFilesTask,
 * which copies the checked files there).
 *
 * openLauncher (an OpenDocument launcher, result to OpenDocumentTask) is the one the screen's
 * action button next to the filter tabs launches.
 */
@Composable
fun FilesContent(
    viewModel: ListViewModel,
    importLauncher: ActivityResultLauncher<*>?,
    openLauncher: ActivityResultLauncher<*>?,
) {
    // Null when the host is not a MainActivity; the bar is then left out and select mode is local.
    val activity = LocalContext.current as? MainActivity
    // The fallback starts false and nothing here sets it, so outside MainActivity the Copy to
    // button never shows.
    val selectMode: MutableState<Any?> = activity?.selectMode ?: remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        if (activity != null) {
            HomeBar(activity)
        }
        PermissionBanner()
        ToolsRow()
        // weight(1f) hands the list whatever height the bar, banner and tools row leave.
        UiUtils.showMainScreen(Modifier.weight(1f), viewModel, selectMode, openLauncher, currentComposer, 0)
        // Compared with true, so a null or non-Boolean value hides the button.
        if (selectMode.value == true) {
            // launch(null) sends no input; a null launcher makes the click do nothing.
            Button(
                onClick = { @Suppress("UNCHECKED_CAST") (importLauncher as ActivityResultLauncher<Any?>?)?.launch(null) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Text(stringResource(R.string.home_copy_to))
            }
        }
    }
}

/**
 * The home's bar: the app's name, then search (NavigationAction 3), select (NavigationAction's
 * default: the multi-select screen, whose result comes back to the home), VIP (NavigationAction 2)
 * and settings (ReaderActionFunction's default), each drawn by ToolIconContent 2, 4, 1 and 3.
 */
@Composable
private fun HomeBar(activity: MainActivity) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.app_name), fontSize = 20.sp, modifier = Modifier.weight(1f))
        // Each recomposition builds new action objects; the buttons only call them.
        BarButton(NavigationAction(activity, 3), ToolIconContent.ITEM_2)
        BarButton(NavigationAction(activity, 4), ToolIconContent.ITEM_4)
        BarButton(NavigationAction(activity, 2), ToolIconContent.ITEM_1)
        BarButton(ReaderActionFunction(activity, 17), ToolIconContent.ITEM_3)
    }
}

/**
 * One square bar button: it runs action on click, draws icon inside it, and drops whatever action
 * returns.
 */
@Composable
private fun BarButton(action: () -> Any?, icon: ToolIconContent) {
    IconButton(onClick = { action() }, modifier = Modifier.size(44.dp)) {
        icon.invoke(currentComposer, 3)
    }
}

/**
 * Shown while the app has no storage access (all-files access from Android 11, the write
 * permission before): its button opens the permission helper (ReaderActionFunction 7). It is
 * checked again each time the home resumes and hides when the helper reports the grant.
 */
@Composable
private fun PermissionBanner() {
    val context = LocalContext.current
    // The initial check runs once, when the banner first enters composition.
    var granted by remember { mutableStateOf(hasStorageAccess(context)) }
    // Runs on every resume, so coming back from system settings rechecks access. The empty
    // onPauseOrDispose is required by this API and has nothing to undo.
    LifecycleResumeEffect(Unit) {
        granted = hasStorageAccess(context)
        onPauseOrDispose { }
    }
    LaunchedEffect(Unit) {
        // Only sets true; revoked access shows the banner again at the next resume's check.
        PermissionEvents.granted.collect { granted = true }
    }
    if (!granted) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.permission_message), fontSize = 14.sp, modifier = Modifier.weight(1f))
            // A fresh ReaderActionFunction is built and run on each click.
            Button(onClick = { ReaderActionFunction(context, 7).invoke() }) {
                Text(stringResource(R.string.home_allow_access))
            }
        }
    }
}

private fun hasStorageAccess(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Environment.isExternalStorageManager()
    } else {
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

/**
 * The tools row, one widgets.TableLayoutter entry each: the tool screens that ReaderActionFunction
 * opens (8 merge, 14 split, 10 image to PDF, 9/12/11/13 Word, Excel, PPT and text to PDF), the
 * file picker in the modes that LaunchActivityAction sends (1 compress, 6 print, 7 share, 0 email,
 * 5 set password), and the tools sheet (LazyViewProvider 13).
 */
@Composable
private fun ToolsRow() {
    val context = LocalContext.current
    // Null when the context is not a FragmentActivity; LazyViewProvider is then given that null.
    val manager = (context as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
    // Every tile shares this one drawable; only the label differs.
    val icon = R.drawable.ic_file
    // Thirteen tiles overflow most screens, so the row scrolls sideways; rememberScrollState keeps
    // the offset across recompositions.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
        layout(icon, R.string.home_tool_merge, ReaderActionFunction(context, 8))
        layout(icon, R.string.home_split_pdf, ReaderActionFunction(context, 14))
        // Each picker call builds its own Intent, so no two tiles share one Intent object.
        layout(icon, R.string.compress_title, LaunchActivityAction(context, picker(context), 1))
        layout(icon, R.string.home_tool_image, ReaderActionFunction(context, 10))
        layout(icon, R.string.home_tool_word, ReaderActionFunction(context, 9))
        layout(icon, R.string.home_tool_excel, ReaderActionFunction(context, 12))
        layout(icon, R.string.home_tool_ppt, ReaderActionFunction(context, 11))
        layout(icon, R.string.home_tool_txt, ReaderActionFunction(context, 13))
        layout(icon, R.string.print_label, LaunchActivityAction(context, picker(context), 6))
        layout(icon, R.string.home_tool_share, LaunchActivityAction(context, picker(context), 7))
        layout(icon, R.string.home_tool_email, LaunchActivityAction(context, picker(context), 0))
        layout(icon, R.string.add_password, LaunchActivityAction(context, picker(context), 5))
        layout(icon, R.string.home_more_tools, LazyViewProvider(manager, 13))
    }
    // Emitted after the Row into the caller's column, leaving a 4 dp gap under the tools.
    Spacer(Modifier.size(4.dp))
}

/**
 * An explicit Intent to ToolsSelectActivity with no extras; the mode travels as
 * LaunchActivityAction's third argument.
 */
private fun picker(context: Context) = Intent(context, ToolsSelectActivity::class.java)
