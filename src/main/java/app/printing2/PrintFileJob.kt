/*
 * Prints a PDF with a password from the sheet's passwordFlow. It builds a color PdfPrintAdapter
 * for the file, hands it to the system PrintManager under the file's base name, and logs
 * print_granted or print_denied. A null password, a missing activity or no PrintManager ends it
 * with no print and no event.
 */
package app.printing2

import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import app.analytics.AnalyticsLogger
import app.docs.getBaseName
import app.files.rename.RenameBottomSheet
import app.printing.PdfPrintAdapter
import bb.F_2
import i1.e_2
import java.io.File

suspend fun printFile(fragment: RenameBottomSheet, file: File) {
    val password: String? = F_2.i(fragment.passwordFlow);
    if (password != null) {
        val activity = fragment.j() ?: return;
        val context = fragment.l();
        val printManager = (if (context != null) context.getSystemService("print") else null) as? PrintManager ?: return;
        val printAttributes = PrintAttributes.Builder();
        printAttributes.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
        printManager.print(file.getBaseName(), PdfPrintAdapter(activity, file.getAbsolutePath(), password), printAttributes.build());
        // The print event is reported together with the storage permission state
        var hasPermission = true;
        // From API 30 the logged state is all-files access. Below that it is the
        // WRITE_EXTERNAL_STORAGE check, where any nonzero e_2.a result counts as denied.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            hasPermission = Environment.isExternalStorageManager();
        } else if (e_2.a(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            hasPermission = false;
        }
        AnalyticsLogger.logEvent(null, "print_" + (if (hasPermission) "granted" else "denied"));
    }
}
