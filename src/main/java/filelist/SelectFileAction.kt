/*
 * Turns a row click into a coroutine: b launches the toggle of the file in selectedFlow within
 * scope and returns Unit at once, without waiting for it.
 */
package filelist

import app.compose.wrappers.toggleFileSelection
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A selectable file row's click (app.ui2.AppUtils.SelectableFileItem), as the Function0 that the composable keeps
 * (Na.a_2): it launches in scope the toggle of the file's absolute path in the set of selected paths
 * (app.compose.wrappers.toggleFileSelection). kind is the merged lambda's kind; the row uses 0.
 */
class SelectFileAction(
    private val scope: CoroutineScope,
    private val selectedFlow: MutableStateFlow<*>,
    private val file: File,
    private val kind: Int,
) : Na.a_2 {
    override fun b(): Any? {
        @Suppress("UNCHECKED_CAST")
        val selected = selectedFlow as MutableStateFlow<Set<String>>
        // If scope is already cancelled, the launched coroutine never runs its body, so the click
        // changes nothing.
        scope.launch { toggleFileSelection(selected, file) }
        return Unit
    }
}
