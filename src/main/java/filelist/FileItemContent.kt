/*
 * Builds one ListItemRenderer from the given state at construction and passes every four-argument
 * h call to it unchanged, returning its result, so all calls reuse that renderer.
 */
package filelist

import androidx.compose.runtime.MutableState
import app.list.ListItemRenderer

/**
 * app.compose.wrappers.FileListLambda's name for the app's list-item lambda app.list.ListItemRenderer (a Java caller,
 * so a class that hands on to it rather than a type alias): the LazyColumn item at an index of the (File, FileRecord)
 * list held in state (a file row, or the native ad at AD_ITEM_PATH).
 */
class FileItemContent(state: MutableState<*>) : Na.g_2 {
    private val renderer = ListItemRenderer(state)

    override fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = renderer.h(p1, p2, p3, p4)
}
