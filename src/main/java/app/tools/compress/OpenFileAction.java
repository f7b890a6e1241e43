/*
 * Acts on one file held as the first element of a Pair, with the action chosen by kind. Kinds 0 to
 * 2 start the compression level, merge or PDF reader screen, passing the file's absolute path in
 * each screen's own extra key. Kind 3 emails the file, and any other kind shares it.
 */
package app.tools.compress;

import android.content.Context;
import android.content.Intent;

import app.helpers.AppHelpers;

import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.tools.compress.CompressionLevelSelectActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;

import java.io.File;
import java.util.List;

/** Opens a tool screen for the file, or hands it to a helper as a one-item list. */
public final class OpenFileAction implements Na.a_2 {
    public final int kind;
    public final Context context;
    /**
     * For kinds 0 to 2, the first element must be a java.io.File, or the cast throws.
     */
    public final kotlin.Pair file;

    public OpenFileAction(Context context, kotlin.Pair file, int kind) {
        this.kind = kind;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object b() {
        switch (kind) {
            default: {
                // The list built by n5.a_2.u from the first element goes to AppHelpers.shareFiles.
                List files = n5.a_2.u(file.getFirst());
                AppHelpers.shareFiles(context, files);
                return Ba.o_2.a;
            }
            case 0:
                // The extra keys differ per target screen, so each one must match what that screen
                // reads.
                context.startActivity(new Intent(context, CompressionLevelSelectActivity.class)
                        .putExtra("KEY_FILE_PATH", ((File) file.getFirst()).getAbsolutePath()));
                return Ba.o_2.a;
            case 1:
                context.startActivity(new Intent(context, MergeSelectActivity.class)
                        .putExtra("KEY_SELECTED_FILE_PATH", ((File) file.getFirst()).getAbsolutePath()));
                return Ba.o_2.a;
            case 2:
                context.startActivity(new Intent(context, PDFReaderActivity.class)
                        .putExtra("KEY_PDF_PATH", ((File) file.getFirst()).getAbsolutePath()));
                return Ba.o_2.a;
            case 3: {
                List files = n5.a_2.u(file.getFirst());
                AppHelpers.sendEmailWithAttachments(context, files);
                return Ba.o_2.a;
            }
        }
    }
}
