/*
 * Lifecycle observer that, on each onStart, launches a ReportTimeTask for the view model on the
 * stored scope. It does this only while the preferences value is exactly 1 and the current value
 * of FilterModeHolder.filterModeFlow is 0.
 */
package app.main.ui;

public final class StartupCheckObserver implements androidx.lifecycle.e_2 {
    public final androidx.compose.runtime.MutableIntState preferences;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ListViewModel viewModel;

    public StartupCheckObserver(androidx.compose.runtime.MutableIntState preferences, kotlinx.coroutines.CoroutineScope scope, ListViewModel viewModel) {
        this.preferences = preferences;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner owner) {
        // The check repeats on every start, so each start that passes it launches a new task.
        if (1 == preferences.getIntValue() && ((Number) FilterModeHolder.filterModeFlow.getValue()).intValue() == 0) {
            ReportTimeTask reportTask = new ReportTimeTask(viewModel);
            Ya.z_2.q(scope, null, 0, reportTask, 3);
        }
    }
}
