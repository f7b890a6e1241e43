package app.main.ui;

public abstract class FilterModeHolder {
    /**
     * Shared by all screens; FilterFiles accepts modes 0, 1 and 2 and treats anything else as no
     * match.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow filterModeFlow = bb.F_2.b(0);

    /** filterModeFlow under BackgroundTaskAction's name for it. */
    public static final kotlinx.coroutines.flow.MutableStateFlow current = filterModeFlow;
}
