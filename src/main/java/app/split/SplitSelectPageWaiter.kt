package app.split

import app.helpers.dismissSplash
import app.helpers.scheduleResumeAction
import com.test.hftq.tools.split.SplitSelectPageActivity

class SplitSelectPageWaiter {
    private var screen: SplitSelectPageActivity? = null

    constructor()

    /** The form the page screen makes it in: bound to the screen, run by [execute]. */
    constructor(activity: SplitSelectPageActivity) {
        screen = activity
    }

    /** Runs this step for the screen it was made with. */
    suspend fun execute() = invoke(screen!!)

    suspend operator fun invoke(activity: SplitSelectPageActivity) {
        activity.scheduleResumeAction()
        // Pages load before the splash is dismissed, with no password check.
        activity.loadPages()
        activity.dismissSplash()
    }
}
