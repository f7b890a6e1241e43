/*
 * Starts compression of the PDF at path. When pdfStatus reports 2, it shows a RenameBottomSheet
 * carrying the path under FILE_PATH, and promptPassword waits there for a password. Otherwise it
 * opens CompressionLevelSelectActivity directly with the path. compressLaunchJob wraps this as a
 * coroutine block for Java callers.
 */
@file:JvmName("CompressLaunchJob")

package app.printing2

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.docs.pdfStatus
import app.files.rename.RenameBottomSheet
import kotlin.Pair
import kotlinx.coroutines.launch
import com.test.hftq.tools.compress.CompressionLevelSelectActivity
import kotlinx.coroutines.CoroutineScope

suspend fun launchCompression(activity: Pair<*, *>, path: String, host: CachedPage) {
    // Status 2: the document needs a password before it can be compressed
    if (2 == pdfStatus(activity)) {
        val fragment = RenameBottomSheet();
        val bundle = Bundle();
        bundle.putString("FILE_PATH", path);
        fragment.N(bundle);
        // The password wait runs in the sheet's own lifecycle scope, so it is cancelled with the
        // sheet and this function returns without waiting for it.
        fragment.lifecycleScope.launch { promptPassword(fragment, path); };
        fragment.showSafely(host.o(), null);
    } else {
        val intent = Intent(host.j(), CompressionLevelSelectActivity::class.java);
        intent.putExtra("KEY_FILE_PATH", path);
        host.O(intent);
    }
}

// The block Java launches as CompressLaunchJob: it runs launchCompression above.
fun compressLaunchJob(
    activity: Pair<*, *>,
    path: String,
    host: CachedPage,
): suspend CoroutineScope.() -> Unit = { launchCompression(activity, path, host) }
