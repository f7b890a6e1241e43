/*
 * Opens a file from a no-argument callback, and the constructor that was used decides how. The
 * (file, context) constructor sets mode 0. Mode 0 starts the PDF reader when the extension is pdf
 * in any letter case and the office reader for any other extension, passing the absolute path
 * under the same extra key either way. The (context, file) constructor sets mode 1, which shows a
 * FileListFragment dialog with the path when the context is an AppCompatActivity and does nothing
 * otherwise.
 */
package app.compose.wrappers;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.collections.Intrinsics;

import com.test.hftq.reader.OfficeReaderActivity;
import com.test.hftq.reader.PDFReaderActivity;

import kotlin.Unit;

import files.FileUtils;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

import java.io.File;

import app.printing2.FileListFragment;

public final class FileOpenAction implements Function0 {
    public final File file;
    public final Context context;
    public final int mode;

    /**
     * Only the argument order picks the mode, so swapping file and context changes what invoke
     * does.
     */
    public FileOpenAction(File file, Context context) {
        this.mode = 0;
        this.file = file;
        this.context = context;
    }

    public FileOpenAction(Context context, File file) {
        this.mode = 1;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        if (mode != 0) {
            Context context = this.context;
            // Any other context, including null, counts as having no host, so the dialog is
            // skipped.
            AppCompatActivity host = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
            if (host != null) {
                FragmentManager fm = host.getSupportFragmentManager();
                if (fm != null) {
                    String filePath = this.file.getAbsolutePath();
                    Intrinsics.requireExpressionValue(filePath, "getAbsolutePath(...)");
                    Bundle bundle = new Bundle();
                    FileListFragment fragment = new FileListFragment();
                    fragment.setArguments(bundle);
                    bundle.putString("FILE_PATH", filePath);
                    fragment.show(fm, null);
                }
            }
        } else {
            File file = this.file;
            String extension = FileUtils.getExtension(file);
            Context context = this.context;
            Intent intent;
            if (extension.equalsIgnoreCase("pdf")) {
                intent = new Intent(context, PDFReaderActivity.class);
                intent.putExtra("KEY_PDF_PATH", file.getAbsolutePath());
            } else {
                intent = new Intent(context, OfficeReaderActivity.class);
                intent.putExtra("KEY_PDF_PATH", file.getAbsolutePath());
            }
            Intrinsics.requireNonNull(intent);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
