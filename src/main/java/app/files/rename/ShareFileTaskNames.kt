// Bridge: the password sheet's (ShareFileTask) members under the names the rename package's coroutines call
// them by; they hand on to the screens' own handlers (the first commit names them so).
package app.files.rename

import android.os.Handler
import android.os.Looper

/**
 * The set password sheet's work (RenameDialogFragment, its PDF opened without a password): the typed
 * text protects the PDF at [operation] (lockPdf), on Dispatchers.IO as the coroutines call this. Then
 * the text goes to the screen that opened the sheet, on the main thread, as the sheet's result
 * (AlphaHolder).
 */
@Suppress("FunctionName")
fun ShareFileTask.PostRunnable(name: String, operation: String?) {
    // The sheet's PDF opened without a password: the typed one protects it (lockPdf).
    if (operation != null) lockPdf(operation, name)
    // handOn runs even when operation is null, so the screen still receives the typed text. If
    // lockPdf throws, nothing is handed on.
    handOn(name)
}

/**
 * The activity is read on the calling thread, which may be an IO thread, and only the callback
 * itself is posted to the main looper.
 */
private fun ShareFileTask.handOn(name: String) {
    // A sheet that is no longer attached to an activity hands nothing on.
    val screen = activity ?: return
    // The safe cast skips a screen that does not implement AlphaHolder, and no error is raised.
    Handler(Looper.getMainLooper()).post {
        (screen as? AlphaHolder)?.onPasswordResult(name)
    }
}

/**
 * Once [password] has opened the PDF at [path] (PasswordCheckCoroutine checked it): the PDF is saved
 * without its protection (unlockPdf), and the password handed on the same way.
 */
@Suppress("FunctionName")
fun ShareFileTask.PostVerifiedRunnable(path: String, password: String) {
    // If unlockPdf throws, for instance because loading fails, the password is not handed on.
    unlockPdf(path, password)
    handOn(password)
}
