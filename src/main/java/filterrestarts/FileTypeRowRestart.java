/*
 * Holds the arguments of one showFileTypeRow call so that the runtime can run that call again.
 * invoke passes the same fileType and sheetVisible with the saved flags.
 */
package filterrestarts;

import androidx.compose.runtime.MutableState;

import app.ui.UiUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The restart lambda of UiUtils.showFileTypeRow (the file-type sheet's list): a recomposition reruns the
 * row with the same arguments and the caller's changed flags (bit 0 forced on). kind is the merged
 * class's selector; only the row uses this class.
 */
public final class FileTypeRowRestart implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final int changed;
    public final MutableStateFlow fileType;
    public final MutableState sheetVisible;
    public final int kind;

    public FileTypeRowRestart(int changed, MutableStateFlow fileType, MutableState sheetVisible, int kind) {
        this.changed = changed;
        this.fileType = fileType;
        this.sheetVisible = sheetVisible;
        this.kind = kind;
    }

    @Override
    public final kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
        // changed | 1 sets bit 0 whatever the saved flags held, and the result goes through
        // N.d_2.U before reaching the row. The state objects are the same ones, so the rerun reads
        // their current values.
        UiUtils.showFileTypeRow(fileType, sheetVisible, composer, N.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
