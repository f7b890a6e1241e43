package app.pdf.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.file.check.SplitDialog;

import java.io.File;

/**
 * The live part (ID 1) of the grab-bag ToolbarLazyTask, which stays out of the build: the click of
 * the file row's menu button (app.util2.AppUtils) shows SplitDialog for the row's file, its path as
 * a single String under "FILE_PATH". With no fragment manager nothing is shown; Unit is returned.
 */
public final class SplitDialogLauncher implements Na.a_2 {
    public final FragmentManager host;
    /** the row's (File, FileRecord) pair */
    public final kotlin.Pair fileInfo;

    public SplitDialogLauncher(FragmentManager host, kotlin.Pair fileInfo) {
        this.host = host;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object b() {
        if (host != null) {
            String absolutePath = ((File) fileInfo.getFirst()).getAbsolutePath();
            Bundle bundle = new Bundle();
            SplitDialog dialog = new SplitDialog();
            dialog.N(bundle);
            bundle.putString("FILE_PATH", absolutePath);
            dialog.V(host, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
