/*
 * Looks up one debug home button when invoked, chosen by kind, the same kind HomeClickListener is
 * built with.
 */
package app.photo.optimize;

import com.test.hftq.R;
import com.test.hftq.debug.DebugHomeActivity;

/**
 * The lazy buttons of the debug home screen (layout activity_debug_home), by kind: 0 config, 1 crash,
 * 2 log, 3 scale list.
 */
public final class HomeViewProvider implements kotlin.jvm.functions.Function0<Object> {
    public final DebugHomeActivity activity;
    public final int kind;

    public HomeViewProvider(DebugHomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.findViewById(R.id.config_button);
            case 1:
                return activity.findViewById(R.id.crash_button);
            case 2:
                return activity.findViewById(R.id.log_button);
            // Kind 3 and every unmatched kind fall back to the scale list button, so every kind
            // maps to some button id.
            default:
                return activity.findViewById(R.id.scale_list_button);
        }
    }
}
