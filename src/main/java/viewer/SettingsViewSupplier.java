/*
 * Supplies one settings view per instance to a lazy holder. invoke looks the view up by id in the
 * activity's current layout each time it is called, so it must run after the activity has set its
 * content view. The kind is fixed at construction and picks which id is looked up.
 */
package viewer;

import com.test.hftq.R;
import com.test.hftq.settings.SettingsActivity;

/**
 * The lazy views of the settings screen (layout activity_settings), by kind: 0 title, 1 theme (open
 * a document) row, 2 language, 3 share, 4 feedback, 5 privacy, 6 about, 7 version label, 8 help.
 */
public final class SettingsViewSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsViewSupplier(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.findViewById(R.id.tv_settings_title);
            case 1:
                return activity.findViewById(R.id.btn_settings_theme);
            case 2:
                return activity.findViewById(R.id.btn_settings_language);
            case 3:
                return activity.findViewById(R.id.btn_settings_share);
            case 4:
                return activity.findViewById(R.id.btn_settings_feedback);
            case 5:
                return activity.findViewById(R.id.btn_settings_privacy);
            case 6:
                return activity.findViewById(R.id.btn_settings_about);
            case 7:
                return activity.findViewById(R.id.tv_settings_version);
            // Every kind outside 0 to 7, not just 8, returns the help label, and a lookup that
            // finds no such view returns null.
            default:
                return activity.findViewById(R.id.tv_settings_help);
        }
    }
}
