package app.photo.optimize;

import android.view.View;

import com.test.hftq.debug.DebugHomeActivity;

/**
 * The lazy buttons of the debug home screen (layout activity_debug_home), by kind: 0 config, 1 crash,
 * 2 log, 3 scale list. Each is looked up by its id name in that layout (config_button, crash_button,
 * log_button, scale_list_button).
 */
public final class HomeViewProvider implements kotlin.jvm.functions.Function0<Object> {
    public static final String[] ID_NAMES = {"config_button", "crash_button", "log_button", "scale_list_button"};

    public final DebugHomeActivity activity;
    public final int kind;

    public HomeViewProvider(DebugHomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int id = activity.getResources().getIdentifier(ID_NAMES[kind], "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("activity_debug_home has no view " + ID_NAMES[kind]);
        }
        return view;
    }
}
