/*
 * Reads the file records once, picks the unfinished one read most recently, and posts a
 * high-priority notification showing that file's icon and base name in custom collapsed and
 * expanded layouts. Tapping it opens SplashActivity with a content URI for the file and an entry
 * extra. After posting, it schedules the daily reminder, logs an event, then collects the ad
 * config flow.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import app.analytics.AnalyticsLogger
import app.docs.getBaseName
import app.docs.resolveIconRes
import app.helpers.AppHelpers
import app.splash2.AdConfig
import com.test.hftq.application.RBApplication
import com.test.hftq.R
import com.test.hftq.database.FilesDatabase
import com.test.hftq.splash.SplashActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import java.io.File
import kotlinx.coroutines.CoroutineScope

object UnfinishedNotifier {
    suspend fun show() {
        // With no application instance, nothing is read or posted.
        val ctx = RBApplication.instance ?: return
        // Takes one snapshot of the table; later changes are not seen. The sort chain below ends
        // with unfinished records first, from the latest read time to the earliest, so the
        // target is the unfinished record read last (a document never opened has time 0).
        val all = FilesDatabase.migrations.getInstance(ctx).getFilesDao().observeFiles().first()

        // Find the first unfinished record after ordering.
        val target = all
            .sortedBy { it.lastReadTime }
            .reversed()
            .sortedBy { it.finished }
            .firstOrNull { !it.finished }
            ?: return

        val file = File(target.path)
        // If the service is missing or is not a NotificationManager, the function returns before
        // any notification, reminder or log.
        val nm = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // The trimmed resource text serves as the channel id, name and description, so the
        // notification must be built with this same id.
        val channelId = ctx.getString(R.string.channelHint).trim()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH).apply {
                description = channelId
            }
            nm.createNotificationChannel(channel)
        }

        val intent = Intent(ctx, SplashActivity::class.java).apply {
            putExtra("PARAM_ENTRY", "notification_entry_unfinished")
            // The authority must match the app's FileProvider, and getUriForFile throws if the
            // file lies outside that provider's configured paths.
            data = FileProvider.getUriForFile(ctx, ctx.packageName + ".provider", file)
        }
        // Without FLAG_UPDATE_CURRENT, an existing PendingIntent for an equal intent (same
        // component and data URI) is returned unchanged.
        val pending = PendingIntent.getActivity(
            ctx,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val remoteViews = RemoteViews(ctx.packageName, R.layout.layout_ones)
        val bigRemoteView = RemoteViews(ctx.packageName, R.layout.layout_ones_big)

        // The id comes from the base name, so showing the same name again replaces the earlier
        // notification instead of adding one.
        val id = file.getBaseName().hashCode()
        remoteViews.setImageViewResource(R.id.icon, file.resolveIconRes())
        remoteViews.setTextViewText(R.id.title, file.getBaseName())
        bigRemoteView.setImageViewResource(R.id.icon, file.resolveIconRes())
        bigRemoteView.setTextViewText(R.id.title, file.getBaseName())

        val builder = NotificationCompat.Builder(ctx, channelId).also {
            it.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            it.setCustomContentView(remoteViews)
            it.setCustomBigContentView(bigRemoteView)
            it.setSmallIcon(R.drawable.ic_app)
            // This priority only matters before Android O; from O on the channel's importance
            // applies.
            it.priority = NotificationCompat.PRIORITY_HIGH
            it.setContentIntent(pending)
            it.setAutoCancel(true)
        }
        nm.notify(id, builder.build())

        AppHelpers.scheduleDailyReminder()

        AnalyticsLogger.logEvent(null, "notification_show_unfinished")

        // show() suspends here until the flow completes.
        AdConfig.loadFlow().collect()
    }
}

// The block Java launches as UnfinishedNotifier: it runs the suspend function above.
fun unfinishedNotifier(): suspend CoroutineScope.() -> Unit = { UnfinishedNotifier.show() }
