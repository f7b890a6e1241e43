/*
 * Builds the initial file list and starts watching.
 */
package app.filescan

import android.os.Build
import app.filescan.DocsStore.observer
import app.filescan.DocsStore.pendingRecords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

suspend fun FileWatchSetup(collector: FlowCollector<List<File>>) {
    // Reset before the scans so it holds only directories recorded during this run.
    pendingRecords = CopyOnWriteArrayList<File>()
    val filesCache = withContext(Dispatchers.IO) { RecycleBitmapTask() }

    val filesLive = withContext(Dispatchers.IO) { ScanRootDirCoroutine() }
    // Cached results from RecycleBitmapTask come first, followed by the live scan, in one
    // emission.
    collector.emit(filesCache.toMutableList().apply { addAll(filesLive) })
    // watch the directories collected during the scan
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On Android R and later the previous watcher is stopped before being replaced, and the
        // new one watches the directory snapshot from this run.
        observer?.stopWatching()
        observer = DocumentWatcher(pendingRecords.toList())
        observer?.startWatching()
    }
}
