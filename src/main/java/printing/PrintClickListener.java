package printing;

import android.view.View;

import app.helpers.BaseBottomSheetFragment;
import app.printing.PrintOrConvertListener;

import java.io.File;

/**
 * The file sheet's two print buttons (FileListFragment): (sheet, entry, path, kind) prints the PDF of the
 * entry (file, record) at path; (sheet, path, file) sends another document to the converter screen first.
 * Both hand on to PrintOrConvertListener, which does the work for the reader's sheet too.
 */
public final class PrintClickListener implements View.OnClickListener {
    public final PrintOrConvertListener target;

    public PrintClickListener(BaseBottomSheetFragment sheet, kotlin.Pair entry, String path, int kind) {
        this.target = new PrintOrConvertListener(sheet, (File) entry.getFirst(), path);
    }

    public PrintClickListener(BaseBottomSheetFragment sheet, String path, File file) {
        this.target = new PrintOrConvertListener(sheet, path, file);
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
