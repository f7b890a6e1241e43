/*
 * Acts as a suspend block that ignores both its scope argument and its constructor value, and
 * refreshes the recent-files widgets through the application instance.
 */
package app.helpers

import app.widget.refreshRecentFilesWidgets
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.CoroutineScope

/**
 * The block that the exit prompt's "Add widget" (ActionClickListener kind 13) launches in the
 * sheet's scope once it has asked the launcher to pin a widget: it brings the recent-files widgets
 * up to date from the index (refreshRecentFilesWidgets), so a widget shows the documents read so
 * far. The first commit gives only its name and its one argument, 2 (the arity that the app's
 * suspend blocks pass).
 */
class WidgetPinTask(@Suppress("UNUSED_PARAMETER") arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When no application instance is set, nothing is refreshed.
        RBApplication.instance?.let { refreshRecentFilesWidgets(it) }
    }
}
