package app.imagetopdf

import app.filescan.ScanConfig
import com.test.hftq.tools.imagetopdf.ITPSelectActivity

internal suspend fun runITPSelect(activity: ITPSelectActivity) {
    // Each state is handed to ITPSelectTask for this activity. This suspends for as long as
    // collection runs.
    ScanConfig.state.collect(ITPSelectTask(activity, 0))
}
