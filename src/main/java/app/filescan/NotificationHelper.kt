/*
 * Supplies the parts ChangedFileNotifier needs for its notification. It builds a low-importance
 * channel from a given id and name, and registers it through the application's
 * NotificationManager. It also returns an icon resource from the app's manifest, with the system's
 * default app icon as a fallback. createChannel and register are marked for API 26 and later, so
 * callers must check the version before calling them.
 */
package app.filescan

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.test.hftq.application.RBApplication

/**
 * The notification helpers ChangedFileNotifier calls for its "new document" notification: the
 * channel (on O and later) and the small icon.
 */
object NotificationHelper {
    /** The channel's importance: the notification shows in the shade and makes no sound. */
    const val IMPORTANCE = NotificationManager.IMPORTANCE_LOW

    /**
     * Called before the channel is made. Nothing needs preparing here: the channel is made and
     * registered by the calls that follow it.
     */
    @JvmStatic
    fun prepareChannel() {
    }

    /** A channel with the given id and name. */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun createChannel(id: String, name: CharSequence): NotificationChannel =
        NotificationChannel(id, name, IMPORTANCE)

    /** Registers the channel with the application's NotificationManager (again, it keeps the first settings). */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun register(channel: NotificationChannel) {
        // Without an RBApplication instance nothing is registered and no error is raised; the safe
        // cast likewise skips a missing service.
        val app = RBApplication.instance ?: return
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.createNotificationChannel(channel)
    }

    /** The app's icon (the manifest's android:icon), or the system's default app icon. */
    @JvmStatic
    fun getAppIconResourceId(context: Context): Int =
        context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon
}
