/*
 * Holds the arguments of one showFilterChip call so that the runtime can run it again. invoke
 * passes the same filter, selectedFilter and viewModel with the saved flags.
 */
package filterrestarts;

import app.main.ui.ListViewModel;
import app.ui.UiUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The restart lambda of UiUtils.showFilterChip (a filter tab of the home screen): a recomposition reruns
 * the tab with the same arguments and the caller's changed flags (bit 0 forced on). kind is the merged
 * class's selector; only the tab uses this class.
 */
public final class FilterChipRestart implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final int filter;
    public final MutableStateFlow selectedFilter;
    public final ListViewModel viewModel;
    public final int changed;
    public final int kind;

    public FilterChipRestart(int filter, MutableStateFlow selectedFilter, ListViewModel viewModel, int changed, int kind) {
        this.filter = filter;
        this.selectedFilter = selectedFilter;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
        // filter is fixed for this restart, while selectedFilter and viewModel are the same
        // objects as before, so a rerun sees their current state; changed | 1 goes through N.d_2.U
        // first.
        UiUtils.showFilterChip(filter, selectedFilter, viewModel, composer, N.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
