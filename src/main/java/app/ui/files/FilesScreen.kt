package app.ui.files

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.main.ui.ListViewModel
import app.ui.UiUtils

/**
 * The home screen's body (MainActivity, through MainScreenContent): the type cards, the filter tabs
 * and the file list with its header, as UiUtils.showMainScreen draws them. The selection mode of the
 * list starts off and lives as long as this composition.
 *
 * importLauncher (the picker whose result ImportFilesTask handles) is held by MainActivity's
 * result handler; openLauncher (an OpenDocument launcher, result to OpenDocumentTask) is the one the
 * screen's action button next to the filter tabs launches.
 */
@Composable
fun FilesContent(
    viewModel: ListViewModel,
    importLauncher: ActivityResultLauncher<*>?,
    openLauncher: ActivityResultLauncher<*>?,
) {
    val selectMode: MutableState<Any?> = remember { mutableStateOf(false) }
    // The tools entry (ToolsEntry) above the type cards, the filter tabs and the list.
    Column(Modifier.fillMaxSize()) {
        ToolsEntry()
        SplitEntry()
        UiUtils.showMainScreen(Modifier.weight(1f), viewModel, selectMode, openLauncher, currentComposer, 0)
    }
}
