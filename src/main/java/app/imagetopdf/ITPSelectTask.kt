/*
 * Turns either scan emission into the selection grid's data. The image list is read, items that
 * are not Files are dropped, and each file becomes its path paired with null before the adapter
 * redraws. The shared cachedValue is replaced whole on each emission.
 */
package app.imagetopdf

import app.filescan.ScanConfig
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * The selection screen's collector of the image scan (ScanConfig.startScan): kind 0 takes the scan
 * state (2 = done, the list is in ScanConfig.entities), kind 1 the list the scan sends out. Either way
 * the device's images become the grid's entries, each as (path, no Uri), and the grid is redrawn.
 */
internal class ITPSelectTask(
    private val activity: ITPSelectActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val images: List<*> = when (kind) {
            // Kind 0 ignores every state but 2, and returns early when the scan has left no list.
            0 -> if (value == 2) ScanConfig.entities ?: return else return
            else -> value as? List<*> ?: return
        }
        BaseImageActivity.cachedValue = images.mapNotNull { (it as? File)?.let { file -> Pair<String?, Any?>(file.absolutePath, null) } }
        activity.imageAdapter.notifyDataSetChanged()
    }
}
