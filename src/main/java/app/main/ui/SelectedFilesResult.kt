/*
 * Creates the home's select-mode state and later applies a returned selection to it.
 */
@file:JvmName("SelectedFilesResult")

package app.main.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.test.hftq.main.MainActivity

/** The home list's select mode, off at first (MainActivity.selectMode). */
fun newSelectMode(): MutableState<Any?> = mutableStateOf(false)

/**
 * The multi-select screen's confirm (select.SelectClickListener: RESULT_OK with the checked files'
 * paths, KEY_SELECT_FILE_PATH_LIST), back at the home that started it: those files become the home
 * list's selection, shown in its select mode, where "Copy to" acts on them. Any other result changes
 * nothing.
 */
fun take(activity: MainActivity, resultCode: Int, data: Intent?) {
    val paths = data?.getStringArrayExtra("KEY_SELECT_FILE_PATH_LIST")
    // A missing path extra ends the call too, even with RESULT_OK.
    if (resultCode != Activity.RESULT_OK || paths == null) return
    (activity.viewModel.value as ListViewModel).selectedPaths.value = LinkedHashSet(paths.toList())
    // Set after the paths, so the mode turns on with the selection already in place.
    activity.selectMode.value = true
}
