/*
 * Prints the PDF at a path. When pdfStatus reports 2, it shows a RenameBottomSheet and leaves
 * printing to printFile, which runs in the sheet's lifecycle scope once a password arrives.
 * Otherwise it prints at once through PrintManager with a color PdfPrintAdapter. Each print that
 * is handed off logs print_granted or print_denied from the storage permission state.
 * printOrCompressJob wraps this as a coroutine block for Java callers.
 */
@file:JvmName("PrintOrCompressJob")

package app.printing2

import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.docs.getBaseName
import app.docs.pdfStatus
import app.files.rename.RenameBottomSheet
import app.printing.PdfPrintAdapter
import kotlin.Pair
import kotlinx.coroutines.launch
import i1.e_2
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend fun printOrCompress(activity: Pair<*, *>, path: String, host: CachedPage, file: File) {
    // Status 2: the document needs a password before it can be printed
    if (2 == pdfStatus(activity)) {
        val fragment = RenameBottomSheet();
        val bundle = Bundle();
        bundle.putString("FILE_PATH", path);
        fragment.N(bundle);
        // printFile suspends on the sheet's password and is cancelled with the sheet's lifecycle,
        // so this call returns without waiting for it.
        fragment.lifecycleScope.launch { printFile(fragment, file); };
        fragment.showSafely(host.o(), null);
    } else {
        // A missing activity, or a host.l() context with no PrintManager, ends the call silently:
        // nothing is printed or logged.
        val context = host.j() ?: return;
        val context2 = host.l();
        val printManager = (if (context2 != null) context2.getSystemService("print") else null) as? PrintManager ?: return;
        val printAttributes = PrintAttributes.Builder();
        printAttributes.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
        printManager.print(file.getBaseName(), PdfPrintAdapter(context, file.getAbsolutePath(), ""), printAttributes.build());
        // The print event is reported together with the storage permission state
        var hasPermission = true;
        // Same rule as printFile: API 30 and up reports all-files access, and older versions treat
        // a nonzero e_2.a result for WRITE_EXTERNAL_STORAGE as denied.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            hasPermission = Environment.isExternalStorageManager();
        } else if (e_2.a(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            hasPermission = false;
        }
        AnalyticsLogger.logEvent(null, "print_" + (if (hasPermission) "granted" else "denied"));
    }
}

// The block Java launches as PrintOrCompressJob: it runs printOrCompress above.
fun printOrCompressJob(
    activity: Pair<*, *>,
    path: String,
    host: CachedPage,
    file: File,
): suspend CoroutineScope.() -> Unit = { printOrCompress(activity, path, host, file) }
