/*
 * Builds one CoroutineLauncher from all five arguments at construction and makes b call it, so
 * every click of this option reuses the same launcher with the same sortType and mode.
 */
package filelist

import androidx.compose.runtime.MutableState
import app.compose.wrappers.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A sort option's click (app.ui2.AppUtils.SortOption), as the Function0 that the composable keeps (Na.a_2): it hands
 * on to app.compose.wrappers.CoroutineLauncher(scope, menuState, sortFlow, sortType, mode); mode 0 launches the save
 * of sortType as the sort preference and closes the menu.
 */
class SortClickAction(
    scope: CoroutineScope,
    menuState: MutableState<*>,
    sortFlow: MutableStateFlow<*>,
    sortType: Int,
    mode: Int,
) : Na.a_2 {
    private val action = CoroutineLauncher(scope, menuState, sortFlow, sortType, mode)

    /**
     * b returns as soon as the launcher does; any saving it starts runs on in scope.
     */
    override fun b(): Any? = action.invoke()
}
