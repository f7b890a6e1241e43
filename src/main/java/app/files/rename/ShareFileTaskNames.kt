// Bridge: the password sheet's (ShareFileTask) members under the names the rename package's coroutines call
// them by; they hand on to the screens' own handlers (the first commit names them so).
package app.files.rename

import android.os.Handler
import android.os.Looper

/**
 * Hands the text typed into the password sheet to the screen that opened it, on the main thread
 * (the coroutines call this from Dispatchers.IO), as the sheet's result (AlphaHolder). [operation] is
 * the sheet's file path, which the screens already hold.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ShareFileTask.PostRunnable(name: String, operation: String?) {
    val screen = activity ?: return
    Handler(Looper.getMainLooper()).post {
        (screen as? AlphaHolder)?.onPasswordResult(name)
    }
}

/**
 * The same hand-on once [password] has opened the PDF at [path] (PasswordCheckCoroutine checked it).
 */
@Suppress("FunctionName")
fun ShareFileTask.PostVerifiedRunnable(path: String, password: String) = PostRunnable(password, path)
