/*
 * Click handler bound to one file in the details sheet, where the action code given at
 * construction picks what a click does: 0 emails the file as an attachment, 1 shares it, and any
 * other value opens RenameDialog for it.
 */
package app.printing2;

import android.os.Bundle;
import android.view.View;

import app.helpers.AppHelpers;

import java.io.File;

import rename.RenameDialog;

public final class FileActionClickListener implements View.OnClickListener {

    public final int action;
    public final FileListFragment fragment;
    public final File file;

    public FileActionClickListener(FileListFragment fragment, File file, int action) {
        this.action = action;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 and 1 are matched, so every other code, including the 2 that FileListFragment
        // passes, falls to the rename branch, which passes the path as a one-element array.
        switch (action) {
            case 0:
                FileListFragment fragment = this.fragment;
                fragment.U();
                AppHelpers.sendEmailWithAttachments(fragment.J(), n5.a_2.u(this.file));
                return;
            case 1:
                AppHelpers.shareFiles(this.fragment.J(), n5.a_2.u(this.file));
                break;
            default:
                FileListFragment fragment2 = this.fragment;
                fragment2.U();
                RenameDialog dialog = new RenameDialog();
                Bundle bundle = new Bundle();
                bundle.putStringArray("FILE_PATH", new String[]{this.file.getPath()});
                dialog.N(bundle);
                dialog.V(fragment2.o(), null);
        }
    }

}
