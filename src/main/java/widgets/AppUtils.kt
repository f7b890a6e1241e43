/*
 * A Kotlin object whose @JvmStatic members let Java callers reach three composables as static
 * methods. Each member passes all its arguments, including the Composer and the changed and
 * defaults flags, unchanged to the matching app.ui2.AppUtils method.
 */
package widgets

import androidx.compose.runtime.Composer

/**
 * app.main.ui.ItemComposable's name for app.ui2.AppUtils (the app's widget holder): only the members it calls, handed
 * on to app.ui2.AppUtils (ColorAndroidView, SelectableFileItem, FileListItem).
 */
object AppUtils {
    /**
     * ColorViewHost forwards to ColorAndroidView under a different name; the nullable update is
     * passed on as it is, null included.
     */
    @JvmStatic
    fun ColorViewHost(color: Long, update: Na.c_2?, composer: Composer, changed: Int, defaults: Int) =
        app.ui2.AppUtils.ColorAndroidView(color, update, composer, changed, defaults)

    /** A file row with its selection box: app.ui2.AppUtils.SelectableFileItem. */
    @JvmStatic
    fun SelectableFileItem(pair: kotlin.Pair<*, *>, selectedFlow: kotlinx.coroutines.flow.MutableStateFlow<*>, composer: Composer, changed: Int) =
        app.ui2.AppUtils.SelectableFileItem(pair, selectedFlow, composer, changed)

    /** A plain file row: app.ui2.AppUtils.FileListItem. */
    @JvmStatic
    fun FileListItem(pair: kotlin.Pair<*, *>, composer: Composer, changed: Int) =
        app.ui2.AppUtils.FileListItem(pair, composer, changed)
}
