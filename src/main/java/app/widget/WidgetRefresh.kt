/*
 * Sends one broadcast that makes every placed recent-files widget redraw. Call it after the
 * recent-files index changes.
 */
@file:JvmName("WidgetRefresh")

package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.test.hftq.appwidget.RecentFilesAppWidgetProvider

/**
 * Asks the recent-files widgets placed on the home screen to rebuild from the index: the
 * APPWIDGET_UPDATE broadcast with their ids, which RecentFilesAppWidgetProvider answers
 * (RecentFilesWidgetUpdater.buildRecentFilesWidget). The provider's XML asks for no periodic
 * update, so a widget shows a newly read document only after this.
 */
fun refreshRecentFilesWidgets(context: Context) {
    // Collects the ids of every instance of this provider on any home screen. The array is empty
    // when none are placed, and the broadcast is still sent.
    val ids = AppWidgetManager.getInstance(context)
        .getAppWidgetIds(ComponentName(context, RecentFilesAppWidgetProvider::class.java))
    // The explicit component target means only this app's provider receives the update.
    context.sendBroadcast(
        Intent(context, RecentFilesAppWidgetProvider::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    )
}
