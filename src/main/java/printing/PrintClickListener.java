/*
 * Wraps one ActionClickListener built at construction and forwards every click to it unchanged;
 * which constructor is used decides the action. The wrapper keeps no state of its own, and the
 * target is final and never replaced, so one instance can stay on a button across any number of
 * clicks.
 */
package printing;

import android.view.View;

import app.printing.ActionClickListener;
import app.printing2.FileListFragment;

import java.io.File;

/**
 * The file sheet's two tool buttons (FileListFragment) under the name the sheet gives them: the listener is
 * app.printing.ActionClickListener, whose constructors these are. (sheet, entry, path, 2) compresses the PDF
 * (mode 2: CompressLaunchJob, the password sheet first for a protected one); (sheet, path, file) converts
 * another document to PDF (mode 3: the converter screen, its source by extension).
 */
public final class PrintClickListener implements View.OnClickListener {
    public final ActionClickListener target;

    public PrintClickListener(FileListFragment sheet, kotlin.Pair entry, String path, int mode) {
        this.target = new ActionClickListener(sheet, entry, path, mode);
    }

    public PrintClickListener(FileListFragment sheet, String path, File file) {
        this.target = new ActionClickListener(sheet, path, file);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
