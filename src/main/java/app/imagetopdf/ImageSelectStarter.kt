package app.imagetopdf

import app.filescan.ScanConfig
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import kotlinx.coroutines.CoroutineScope

class ImageSelectStarter(private val activity: ITPSelectActivity) {

    /**
     * Suspends while ScanConfig.ioScope is collected by an ITPSelectTask bound to this activity.
     */
    suspend fun start() {
        ScanConfig.ioScope.collect(ITPSelectTask(activity, 1))
    }
}

// The block Java launches as ImageSelectStarter: it runs the suspend function above.
fun imageSelectStarter(activity: ITPSelectActivity): suspend CoroutineScope.() -> Unit = { ImageSelectStarter(activity).start() }
