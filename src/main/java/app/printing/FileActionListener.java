/*
 * Routes four FileDetailDialog buttons by mode: 0 opens TextModeActivity, 1 opens
 * SplitSelectPageActivity, 2 opens MergeSelectActivity, and any other mode shows SplitDialog. The
 * first three check whether the host activity is a PDFReaderActivity and, if so, pass its password
 * along with the path, so the target screen receives the password of the document open in the
 * reader.
 */
package app.printing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.file.check.SplitDialog;

import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.reader.textmode.TextModeActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.split.SplitSelectPageActivity;

public final class FileActionListener implements View.OnClickListener {
    public final int mode;
    public final FileDetailDialog owner;
    public final String path;

    public FileActionListener(FileDetailDialog fileDetailDialog, String str, int i) {
        this.mode = i;
        this.owner = fileDetailDialog;
        this.path = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FileDetailDialog fileDetailDialog = this.owner;
                FragmentActivity hostActivity = fileDetailDialog.getActivity();
                PDFReaderActivity readerActivity = hostActivity instanceof PDFReaderActivity ? (PDFReaderActivity) hostActivity : null;
                // Text mode needs the reader's password and current page, so with any other host
                // the click does nothing and the dialog stays open.
                if (readerActivity != null) {
                    // KEY_PAGE_INDEX carries the page the reader is showing now, so text mode can
                    // open at the same place.
                    fileDetailDialog.startActivity(new Intent(readerActivity, TextModeActivity.class)
                            .putExtra("KEY_FILE_PATH", path)
                            .putExtra("KEY_PASSWORD", readerActivity.password)
                            .putExtra("KEY_PAGE_INDEX", readerActivity.getPdfView().getCurrentPage()));
                    fileDetailDialog.dismiss();
                }
                return;
            case 1:
                FileDetailDialog fileDetailDialog2 = this.owner;
                FragmentActivity hostActivity2 = fileDetailDialog2.getActivity();
                PDFReaderActivity readerActivity2 = hostActivity2 instanceof PDFReaderActivity ? (PDFReaderActivity) hostActivity2 : null;
                // Unlike mode 0, this branch runs for any host; without a reader host the password
                // extra is null.
                fileDetailDialog2.startActivity(new Intent(fileDetailDialog2.getActivity(), (Class<?>) SplitSelectPageActivity.class)
                        .putExtra("KEY_FILE_PATH", path)
                        .putExtra("KEY_PASSWORD", readerActivity2 != null ? readerActivity2.password : null));
                fileDetailDialog2.dismiss();
                return;
            case 2:
                FileDetailDialog fileDetailDialog3 = this.owner;
                FragmentActivity hostActivity3 = fileDetailDialog3.getActivity();
                PDFReaderActivity host = hostActivity3 instanceof PDFReaderActivity ? (PDFReaderActivity) hostActivity3 : null;
                // Merge uses the KEY_SELECTED_ extra names rather than KEY_FILE_PATH and
                // KEY_PASSWORD, so its target reads different keys from the other two screens.
                fileDetailDialog3.startActivity(new Intent(fileDetailDialog3.getActivity(), (Class<?>) MergeSelectActivity.class)
                        .putExtra("KEY_SELECTED_FILE_PATH", path)
                        .putExtra("KEY_SELECTED_PASSWORD", host != null ? host.password : null));
                fileDetailDialog3.dismiss();
                return;
            default:
                FileDetailDialog fileDetailDialog4 = this.owner;
                // The rename button reaches this branch with mode 3. The dialog closes first, then
                // SplitDialog is shown with the path under FILE_PATH, the same argument key
                // FileDetailDialog reads.
                fileDetailDialog4.dismiss();
                Bundle bundle = new Bundle();
                SplitDialog mergeDialog = new SplitDialog();
                mergeDialog.setArguments(bundle);
                bundle.putString("FILE_PATH", path);
                mergeDialog.showSafely(fileDetailDialog4.getParentFragmentManager(), (String) null);
        }
    }
}
