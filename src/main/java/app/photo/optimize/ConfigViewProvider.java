/*
 * Looks up one view of the debug config screen when first invoked, chosen by kind.
 */
package app.photo.optimize;

import com.test.hftq.R;
import com.test.hftq.debug.DebugConfigActivity;

/**
 * The lazy views of the debug config screen (layout activity_debug_config), by kind: 0 back, 1 the
 * list of config values (RecyclerView).
 */
public final class ConfigViewProvider implements kotlin.jvm.functions.Function0<Object> {
    public final DebugConfigActivity activity;
    public final int kind;

    public ConfigViewProvider(DebugConfigActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 0 is back; 1 and any other kind return the list view, and findViewById gives
        // null before the layout is set.
        if (kind == 0) {
            return activity.findViewById(R.id.btn_back);
        }
        return activity.findViewById(R.id.recycler_view);
    }
}
