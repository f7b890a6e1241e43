// Bridge: MergePdfsCoroutine's name for the app's log (app.docs.AppLog); it hands on to it (the first commit
// names it so).
package app.docs

/** The app's log under MergePdfsCoroutine's name for it. */
internal object LogUtil {
    /** AppLog.e: an error line. */
    fun e(message: String) = AppLog.e(message)
}
