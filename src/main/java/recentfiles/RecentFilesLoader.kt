/*
 * Pushes freshly built recent-files views to each widget id in turn, as a suspending block that a
 * coroutine runs.
 */
package recentfiles

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget.RecentFilesWidgetUpdater
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * RecentFilesAppWidgetProvider's update, run off the main thread: builds the recent-files widget
 * (RecentFilesWidgetUpdater.buildRecentFilesWidget, from the index) and hands it to every widget id.
 * A null id array or manager updates nothing.
 */
class RecentFilesLoader(
    private val appWidgetIds: IntArray?,
    private val appWidgetManager: AppWidgetManager?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Either null stops the update before any view is built.
        val ids = appWidgetIds ?: return
        val manager = appWidgetManager ?: return
        for (id in ids) {
            // The views are built once per id, so three ids mean three builds; an empty array
            // builds none.
            manager.updateAppWidget(id, RecentFilesWidgetUpdater.buildRecentFilesWidget(context))
        }
    }
}
