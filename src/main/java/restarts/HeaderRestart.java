/*
 * Captures a header's arguments so the Compose runtime can call the header again on recomposition,
 * with the composer that the runtime supplies.
 */
package restarts;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.main.ui.ListViewModel;
import app.ui.UiUtils;

/**
 * The restart lambda of UiUtils.showFileListHeader: a recomposition reruns the header with the same
 * arguments and the caller's changed flags (bit 0 forced on). kind is the merged class's selector; only the
 * header uses this class.
 */
public final class HeaderRestart implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final ListViewModel viewModel;
    public final Modifier modifier;
    public final MutableState selectMode;
    public final int changed;
    public final int kind;

    public HeaderRestart(ListViewModel viewModel, Modifier modifier, MutableState selectMode, int changed, int kind) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.selectMode = selectMode;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The Integer the runtime passes is not read; the flags come from the stored changed.
     */
    @Override
    public final kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
        // The stored flags get bit 0 set before N.d_2.U, so changed 6 goes in as 7 and changed 7
        // stays 7.
        UiUtils.showFileListHeader(viewModel, modifier, selectMode, composer, N.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
