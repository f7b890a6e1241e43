/*
 * Builds one FileListLambda from state and kind at construction; each g call passes its argument
 * to it and returns its result.
 */
package filelist

import androidx.compose.runtime.MutableState
import app.compose.wrappers.FileListLambda

/**
 * The size callback of app.ui2.AppUtils.ShadowCanvas, as the Function1 that the composable keeps (Na.c_2):
 * SizeStateAction(state, kind) hands on to app.compose.wrappers.FileListLambda(state, kind); kind 1 stores the
 * laid-out size (an IntSize) in state.
 */
class SizeStateAction(state: MutableState<*>, kind: Int) : Na.c_2 {
    private val action = FileListLambda(state, kind)

    override fun g(p1: Any?): Any? = action.invoke(p1)
}
