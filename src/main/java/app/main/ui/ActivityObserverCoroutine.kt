/*
 * Collects each DocsStore state value into a SwitchingCollector of kind 10 that wraps a
 * TaskDispatcher built from the activity, suspending for as long as collection runs.
 */
@file:JvmName("ActivityObserverCoroutine")

package app.main.ui

import app.filescan.DocsStore
import app.splash.TaskDispatcher
import app.alarm.SwitchingCollector
import com.test.hftq.main.MainActivity
import kotlinx.coroutines.CoroutineScope

suspend fun observeActivity(activity: MainActivity) {
    val activeProvider = TaskDispatcher(activity, 11)
    DocsStore.state
        .collect(SwitchingCollector(activeProvider, kind = 10))
}

// The block Java launches as ActivityObserverCoroutine: it runs observeActivity above.
fun activityObserverCoroutine(activity: MainActivity): suspend CoroutineScope.() -> Unit = { observeActivity(activity) }
