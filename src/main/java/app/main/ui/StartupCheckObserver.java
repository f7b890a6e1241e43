package app.main.ui;

public final class StartupCheckObserver implements androidx.lifecycle.e_2 {
    public final N.c0_2 preferences;
    public final db.e_2 scope;
    public final ListViewModel viewModel;

    public StartupCheckObserver(N.c0_2 preferences, db.e_2 scope, ListViewModel viewModel) {
        this.preferences = preferences;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final void onStart(androidx.lifecycle.x_2 owner) {
        // Checked on every onStart, so ReportTimeTask can launch more than once. It needs
        // preferences.d() to equal 1 and the filter mode to be 0.
        if (1 == preferences.d() && ((Number) FilterModeHolder.filterModeFlow.getValue()).intValue() == 0) {
            ReportTimeTask reportTask = new ReportTimeTask(viewModel, null);
            Ya.z_2.q(scope, null, 0, reportTask, 3);
        }
    }
}
