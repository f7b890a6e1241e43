@file:JvmName("DispatchUpdateTask")

package app.photo.optimize

import app.splash.TaskDispatcher
import com.test.hftq.debug.DebugOptimizePhotoActivity
import kotlinx.coroutines.CoroutineScope

// collects the activity's events with a TaskDispatcher (case 9); never returns
suspend fun dispatchUpdateTask(activity: DebugOptimizePhotoActivity) {
    // Events reach the dispatcher one at a time, in emission order.
    activity.events.collect(TaskDispatcher(activity, 9))
}

// The block Java launches as DispatchUpdateTask: it runs dispatchUpdateTask above.
fun dispatchUpdateTaskBlock(activity: DebugOptimizePhotoActivity): suspend CoroutineScope.() -> Unit = {
    dispatchUpdateTask(activity)
}
