package app.list

import app.alarm.SwitchingCollector
import app.filescan.DocsStore
import app.splash.TaskDispatcher
import com.test.hftq.list.ListActivity
import kotlinx.coroutines.CoroutineScope

class ListLoadCoroutine(val activity: ListActivity)
{
        suspend operator fun invoke()
        {
            // Each store update is passed to this collector.
            val collector = SwitchingCollector(TaskDispatcher(activity, 10), 9)
            // Suspends for as long as collection of the store state runs.
            DocsStore.state.collect(collector)
        }
}

// The block Java launches as ListLoadCoroutine: it runs the suspend function above.
fun listLoadCoroutine(activity: ListActivity): suspend CoroutineScope.() -> Unit = { ListLoadCoroutine(activity)() }
