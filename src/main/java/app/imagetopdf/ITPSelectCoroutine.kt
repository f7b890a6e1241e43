@file:JvmName("ITPSelectCoroutine")

package app.imagetopdf

import app.filescan.ScanConfig
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun runITPSelect(activity: ITPSelectActivity) {
    // Each state is handed to ITPSelectTask for this activity. This suspends for as long as
    // collection runs.
    ScanConfig.state.collect(ITPSelectTask(activity, 0))
}

// The block Java launches as ITPSelectCoroutine: it runs runITPSelect above.
internal fun itpSelectCoroutine(activity: ITPSelectActivity): suspend CoroutineScope.() -> Unit = {
    runITPSelect(activity)
}
