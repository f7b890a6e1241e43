package app.split

import com.test.hftq.tools.split.SplitSelectFileActivity

class SplitSelectFileScanner {
    suspend operator fun invoke(activity: SplitSelectFileActivity) {
        // This suspends while collecting, and each emitted state goes to the TaskDispatcher.
        DocsStore.state.collect(TaskDispatcher(activity, 6))
    }
}
