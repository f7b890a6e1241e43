package app.split

import com.test.hftq.tools.split.SplitSelectFileActivity
import kotlinx.coroutines.CoroutineScope
import app.filescan.DocsStore
import app.splash.TaskDispatcher

class SplitSelectFileScanner {
    suspend operator fun invoke(activity: SplitSelectFileActivity) {
        // This suspends while collecting, and each emitted state goes to the TaskDispatcher.
        DocsStore.state.collect(TaskDispatcher(activity, 6))
    }
}

// The block Java launches as SplitSelectFileScanner: it runs the suspend function above.
fun splitSelectFileScanner(activity: SplitSelectFileActivity): suspend CoroutineScope.() -> Unit = { SplitSelectFileScanner()(activity) }
