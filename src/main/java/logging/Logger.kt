/*
 * Forwards debug messages to Android's Log.d under the given tag.
 */
package logging

import android.util.Log

/** The app's debug log, as app.ui2.AppUtils.FileSimpleInfo calls it. */
object Logger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
