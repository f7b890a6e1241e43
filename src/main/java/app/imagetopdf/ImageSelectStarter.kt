package app.imagetopdf

import app.filescan.ScanConfig
import com.test.hftq.tools.imagetopdf.ITPSelectActivity

class ImageSelectStarter(private val activity: ITPSelectActivity) {

    /**
     * Suspends while ScanConfig.ioScope is collected by an ITPSelectTask bound to this activity.
     */
    suspend fun start() {
        ScanConfig.ioScope.collect(ITPSelectTask(activity, 1))
    }
}
