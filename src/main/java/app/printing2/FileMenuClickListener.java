/*
 * Click handler that, for one file path, either starts an activity or shows a dialog. Codes 0 and
 * 1 start SplitSelectPageActivity and MergeSelectActivity with the path as an intent extra. Codes
 * 2 and 3 show SplitDialog and MergeDialog, and any other code shows RenameDialogFragment. Each
 * dialog gets the path under the FILE_PATH key in a fresh arguments bundle.
 */
package app.printing2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.test.hftq.tools.merge.MergeSelectActivity;
import com.test.hftq.tools.split.SplitSelectPageActivity;

import app.files.rename.RenameDialogFragment;

import merging.MergeDialog;

import app.file.check.SplitDialog;

public final class FileMenuClickListener implements View.OnClickListener {

    public final int action;
    public final FileListFragment fragment;
    public final String path;

    /**
     * The path is stored as given and never checked here; FileListFragment passes its FILE_PATH
     * argument, which has already matched an entry's absolute path.
     */
    public FileMenuClickListener(FileListFragment fragment, String path, int action) {
        this.action = action;
        this.fragment = fragment;
        this.path = path;
    }

    /** The sheet as FileDetailsTask (PrintButtonJob.kt) passes it: always this file sheet. */
    public FileMenuClickListener(app.helpers.BaseBottomSheetFragment sheet, String path, int action) {
        this((FileListFragment) sheet, path, action);
    }

    @Override
    public final void onClick(View it) {
        // The activity cases put the path under different extra keys, KEY_FILE_PATH for split and
        // KEY_SELECTED_FILE_PATH for merge, so each target reads its own key.
        switch (action) {
            case 0:
                FileListFragment fragment = this.fragment;
                Context context = fragment.j();
                fragment.O(new Intent(context, SplitSelectPageActivity.class).putExtra("KEY_FILE_PATH", this.path));
                return;
            case 1:
                FileListFragment fragment2 = this.fragment;
                Context context2 = fragment2.j();
                fragment2.O(new Intent(context2, MergeSelectActivity.class).putExtra("KEY_SELECTED_FILE_PATH", this.path));
                // break and return have the same effect here, since nothing follows the switch.
                break;
            case 2:
                FileListFragment fragment3 = this.fragment;
                fragment3.U();
                SplitDialog dialog = new SplitDialog();
                Bundle bundle = new Bundle();
                bundle.putString("FILE_PATH", this.path);
                dialog.N(bundle);
                dialog.V(fragment3.o(), null);
                return;
            case 3:
                FileListFragment fragment4 = this.fragment;
                fragment4.U();
                MergeDialog dialog2 = new MergeDialog();
                Bundle bundle2 = new Bundle();
                bundle2.putString("FILE_PATH", this.path);
                dialog2.N(bundle2);
                dialog2.V(fragment4.o(), null);
                return;
            default:
                FileListFragment fragment5 = this.fragment;
                fragment5.U();
                RenameDialogFragment dialog3 = new RenameDialogFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("FILE_PATH", this.path);
                dialog3.N(bundle3);
                dialog3.V(fragment5.o(), null);
        }
    }

}
