/*
 * Wraps one NavigationAction, built from the activity and mode at construction, and runs it each
 * time b is called, returning its result; a null activity is passed on as is.
 */
package filelist

import app.compose.wrappers.NavigationAction
import app.helpers.BaseActivity

/**
 * The title bar's back action (app.ui2.AppUtils.TitleBar), as the Function0 that the composable keeps (Na.a_2):
 * ActivityAction(activity, mode) hands on to app.compose.wrappers.NavigationAction(activity, mode); mode 0 finishes
 * the activity (nothing when it is null).
 */
class ActivityAction(activity: BaseActivity?, mode: Int) : Na.a_2 {
    private val action = NavigationAction(activity, mode)

    override fun b(): Any? = action.invoke()
}
