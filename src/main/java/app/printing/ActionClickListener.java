/*
 * Handles clicks for one of four actions, chosen by mode, and reads its three untyped fields as
 * whatever that action expects. Modes 0 and 2 dismiss the owning dialog and pass the stored pair
 * and path to a compression job. Mode 1 passes an image item and a page fragment to ApplyCropTask
 * for the edit activity. Any other mode dismisses a FileListFragment and opens ToolsRemoteActivity
 * for the stored file. The casts in onClick are the contract: an owner, data or extra of the wrong
 * type for the mode throws ClassCastException on click.
 */
package app.printing;

import Ya.z_2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.P_2;

import app.imagetopdf.ApplyCropTask;
import app.model.ImageItem;
import app.imagetopdf.ImagePageFragment;
import app.printing2.CompressLaunchJob;
import app.printing2.FileListFragment;

import com.test.hftq.tools.imagetopdf.ITPEditImageActivity;
import com.test.hftq.tools.remote.ToolsRemoteActivity;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object data;
    public final Object extra;

    public ActionClickListener(Object owner, Object data, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Fixed to mode 3, which onClick handles in its default branch: extra holds the path sent as
     * KEY_PATH, and data holds the File whose extension picks KEY_SOURCE.
     */
    public ActionClickListener(FileListFragment mergeDialog, String str, File file) {
        this.mode = 3;
        this.owner = mergeDialog;
        this.extra = str;
        this.data = file;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.data;
        Object obj2 = this.extra;
        Object obj3 = this.owner;
        switch (this.mode) {
            case 0:
                // FileDetailDialog builds this mode with its Pair of file and record as data and
                // the file path as extra.
                FileDetailDialog fileDetailDialog = (FileDetailDialog) obj3;
                fileDetailDialog.dismiss();
                z_2.q(P_2.e(fileDetailDialog), null, 0, CompressRouteFlow.compressRouteFlow((kotlin.Pair) obj, (String) obj2, fileDetailDialog), 3);
                return;
            case 1:
                int i = ITPEditImageActivity.defaultIndex;
                ITPEditImageActivity iTPEditImageActivity = (ITPEditImageActivity) obj3;
                z_2.q(P_2.e(iTPEditImageActivity), null, 0, new ApplyCropTask((ImageItem) obj, (ImagePageFragment) obj2, iTPEditImageActivity, null), 3);
                return;
            case 2:
                FileListFragment fileListFragment = (FileListFragment) obj3;
                fileListFragment.dismiss();
                z_2.q(P_2.e(fileListFragment), null, 0, CompressLaunchJob.compressLaunchJob((kotlin.Pair) obj, (String) obj2, fileListFragment), 3);
                return;
            default:
                FileListFragment fileListFragment2 = (FileListFragment) obj3;
                fileListFragment2.dismiss();
                Intent intent = new Intent(fileListFragment2.requireContext(), (Class<?>) ToolsRemoteActivity.class).putExtra("KEY_PATH", (String) obj2);
                // The comparison uses equals, so only the exact lowercase strings match; for
                // example "docx" gives 5, while "DOCX" or "pdf" fall through to 8.
                String extension = La.a_2.B((File) obj);
                // Source type by extension: 5 Word, 6 Excel, 7 PowerPoint, 8 anything else
                fileListFragment2.startActivity(intent.putExtra("KEY_SOURCE", "doc".equals(extension) ? 5 : "ppt".equals(extension) ? 7 : "xls".equals(extension) ? 6 : "docx".equals(extension) ? 5 : "pptx".equals(extension) ? 7 : "xlsx".equals(extension) ? 6 : 8));
        }
    }
}
