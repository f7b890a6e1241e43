/*
 * Recursively collects document files under a directory, descending into each subdirectory on
 * Dispatchers.IO and keeping files whose lowercased extension is in docExtensions, skipping
 * repeated paths.
 */
package app.filescan

import android.os.Environment
import app.filescan.DocsStore.docExtensions
import app.filescan.DocsStore.pendingRecords
import com.test.hftq.R
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun DirectoryScanner(dir: File): List<File> {
    val activeFiles = mutableListOf<File>()
    val application = RBApplication.instance

    val targetDirectory = application?.getString(R.string.app_name) ?: ""
    if (!dir.isDirectory) return activeFiles

    // 记录上层目录
    if (dir.absolutePath.startsWith(Environment.getExternalStorageDirectory().absolutePath) && !dir.absolutePath.contains(targetDirectory)) {
        // Each directory under external storage whose path lacks the app name is queued here;
        // FileWatchSetup later hands pendingRecords to DocumentWatcher.
        pendingRecords.add(dir)
    }

    //遍历目录
    val ch = dir.listFiles() ?: return activeFiles
    for (file in ch) {
        if (file.isDirectory) {
            activeFiles.addAll(withContext(Dispatchers.IO) { DirectoryScanner(file) })
        } else if (file.isFile && file.extension.lowercase() in docExtensions) {
            activeFiles.firstOrNull { it.absolutePath == file.absolutePath }
                ?: run {
                    activeFiles += file
                }
        }
    }

    return activeFiles
}
