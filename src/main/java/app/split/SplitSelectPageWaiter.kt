package app.split

import app.helpers.dismissSplash
import app.helpers.scheduleResumeAction
import com.test.hftq.tools.split.SplitSelectPageActivity

class SplitSelectPageWaiter {
    suspend operator fun invoke(activity: SplitSelectPageActivity) {
        activity.scheduleResumeAction()
        // Pages load before the splash is dismissed, with no password check.
        activity.loadPages()
        activity.dismissSplash()
    }
}
