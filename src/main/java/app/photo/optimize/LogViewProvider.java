/*
 * Looks up one view of the debug log screen when invoked, chosen by kind.
 */
package app.photo.optimize;

import com.test.hftq.R;
import com.test.hftq.debug.DebugLogActivity;

/**
 * The lazy views of the debug log screen (layout activity_debug_log), by kind: 0 back, 1 the log list
 * (RecyclerView), 2 the clear button.
 */
public final class LogViewProvider implements kotlin.jvm.functions.Function0<Object> {
    public final DebugLogActivity activity;
    public final int kind;

    public LogViewProvider(DebugLogActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.findViewById(R.id.btn_back);
            case 1:
                return activity.findViewById(R.id.recycler_view);
            // Kind 2 and any unmatched kind return the clear button; findViewById gives null if
            // the layout lacks the id or is not yet set.
            default:
                return activity.findViewById(R.id.btn_clear_text);
        }
    }
}
