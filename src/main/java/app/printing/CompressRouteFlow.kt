/*
 * Sends a PDF to compression. The file's pdfStatus picks the route: either a bottom sheet whose
 * coroutine waits for a password, or opening CompressionLevelSelectActivity straight away with the
 * path. The wrapper below lets Java launch the suspend function as a coroutine block.
 */
@file:JvmName("CompressRouteFlow")

package app.printing

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.docs.pdfStatus
import app.files.rename.RenameBottomSheet
import kotlin.Pair
import com.test.hftq.tools.compress.CompressionLevelSelectActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

// Status 2 asks for a password first; anything else goes straight to the level picker.
suspend fun CompressRouteFlow(
    context: Pair<*, *>,
    filePath: String,
    host: ShareFileTask,
) {
    val status = pdfStatus(context)
    if (2 == status) {
        val fragment = RenameBottomSheet()
        val args = Bundle()
        args.putString("FILE_PATH", filePath)
        fragment.setArguments(args)
        // The wait for the sheet's answer runs in the fragment's lifecycleScope, so it is
        // cancelled when the fragment is destroyed.
        fragment.lifecycleScope.launch {
            PasswordPromptFlow(fragment, filePath)
        }
        // Returns right after showing the sheet, and PasswordPromptFlow opens the level picker
        // later.
        fragment.showSafely(host.fragmentManager(), null)
        return
    }

    // This route passes no KEY_PASSWORD extra, unlike the one taken after the prompt.
    val intent = Intent(host.activityContext(), CompressionLevelSelectActivity::class.java)
    intent.putExtra("KEY_FILE_PATH", filePath)
    host.startActivity(intent)
}

// The block Java launches as CompressRouteFlow: it runs CompressRouteFlow above.
fun compressRouteFlow(
    context: Pair<*, *>,
    filePath: String,
    host: ShareFileTask,
): suspend CoroutineScope.() -> Unit = { CompressRouteFlow(context, filePath, host) }
