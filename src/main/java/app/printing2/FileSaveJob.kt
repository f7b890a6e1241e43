/*
 * Copies the Uri's content into the file inside withContext(H_2.b). When host.j() is a
 * BaseActivity, the copy is bracketed by scheduleResumeAction and dismissSplash, and host.U() is
 * called last.
 */
package app.printing2

import Ya.H_2
import android.net.Uri
import app.docs.copyDocument
import app.helpers.BaseActivity
import kotlinx.coroutines.withContext
import java.io.File

suspend fun saveFile(host: CachedPage, file: File, uri: Uri) {
    val activity = host.j();
    if (activity is BaseActivity) {
        BaseActivity.scheduleResumeAction(activity);
    }
    withContext(H_2.b) { copyDocument(uri, file); };
    // host.j() is read again after the suspension instead of reusing the first value.
    val activity2 = host.j();
    if (activity2 is BaseActivity) {
        BaseActivity.dismissSplash(activity2);
    }
    host.U();
}
