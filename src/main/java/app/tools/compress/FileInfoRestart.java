/*
 * Keeps one renderFileInfo call's mask, modifier and file pair. Each rerun of the scope calls
 * invoke, which draws the same file info again with the composer it is given.
 */
package app.tools.compress;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Recomposition of AppUtils.renderFileInfo: runs it again with the same modifier and file and the stored
 * changed flags with bit 0 forced on (the live kind 0 of the first commit's MultiActionContent, which stays out
 * of the build).
 */
public final class FileInfoRestart implements Function2<Composer, Integer, Unit> {
    public final int changedFlags;
    public final Modifier modifier;
    public final kotlin.Pair fileInfo;

    public FileInfoRestart(int changedFlags, Modifier modifier, kotlin.Pair fileInfo) {
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.fileInfo = fileInfo;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The argument order differs from the constructor's: modifier and file come first, then
        // the mask with bit 0 set (2 becomes 3).
        app.util2.AppUtils.renderFileInfo(modifier, fileInfo, composer, N.d_2.U(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
