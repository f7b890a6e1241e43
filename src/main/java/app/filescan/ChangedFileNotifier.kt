/*
 * Turns a watcher event for one path into notifications for newly found documents. After the
 * guards pass, it snapshots the known file paths, calls reloadFiles, and treats each entry in the
 * reloaded state that was absent from the snapshot as new. For each new file it prepares a channel
 * on Android O and later and builds an intent to SplashActivity carrying a FileProvider URI for
 * the file. It then posts the notification from GlobalScope.
 */
@file:JvmName("ChangedFileNotifier")

package app.filescan

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import app.filescan.DocsStore.ready
import app.filescan.DocsStore.state
import com.test.hftq.R
import com.test.hftq.application.RBApplication
import com.test.hftq.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.ChangedFileNotifier(path: String?, observer: DocumentWatcher) {
    if (!ready) return
    // A path found in DocumentWatcher.watchers is removed and this event dropped, so each
    // registered entry suppresses one event.
    if (DocumentWatcher.watchers.remove(path)) return
    if (path == null || ('.' !in path)) return
    // the extension is the part after the last dot
    val ext = path.split(".").last()
    // The extension is compared as written, without lowercasing; for "/x/report.PDF" ext is "PDF".
    if (ext !in observer.docExtensions) return
    // paths known before the reload; files missing from it are new
    val filesListSet = state.value.files.map { it.first.absolutePath }
    reloadFiles()
    for (entry in state.value.files) {
        if (!filesListSet.contains(entry.first.absolutePath)) {
            val changedFile = entry.first
            val app = RBApplication.instance ?: continue
            val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: continue
            val name = app.getString(R.string.app_name).trim()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationHelper.prepareChannel()
                val channel = NotificationHelper.createChannel(name, name).apply {
                    description = name
                }
                NotificationHelper.register(channel)
                nm.createNotificationChannel(channel)
            }
            val target = Intent(app, SplashActivity::class.java).apply {
                putExtra("PARAM_ENTRY", "notification_entry_file_change")
                data = FileProvider.getUriForFile(app, app.packageName + ".provider", changedFile)
            }
            // Every notification shares request code 1008, but the intents differ in their data
            // URI, so each file gets its own PendingIntent instead of reusing one.
            val pending = PendingIntent.getActivity(app, 1008, target, PendingIntent.FLAG_IMMUTABLE)
            GlobalScope.launch {
                val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Notification.Builder(app, name)
                } else {
                    @Suppress("DEPRECATION")
                    Notification.Builder(app)
                }.apply {
                    setSmallIcon(NotificationHelper.getAppIconResourceId(app))
                    setContentIntent(pending)
                    setVisibility(Notification.VISIBILITY_PUBLIC)
                }
                // With the file path as tag and id 0, a second notice for the same path replaces
                // the first.
                nm.notify(changedFile.path, 0, builder.build())
            }
        }
    }
}

// The block Java launches as ChangedFileNotifier: it runs ChangedFileNotifier above.
fun changedFileNotifier(
    path: String?,
    observer: DocumentWatcher,
): suspend CoroutineScope.() -> Unit = { ChangedFileNotifier(path, observer) }
