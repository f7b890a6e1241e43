/*
 * One listener class serves every settings row. Each instance keeps the activity and a kind code,
 * and onClick dispatches on kind. Depending on the kind, it finishes the screen, hands off to the
 * mail helper, opens a web page through OpenWebAction, starts another activity or shows the system
 * share chooser. Any kind above 6, or below 0, falls to the share branch.
 */
package viewer;

import android.content.Intent;
import android.view.View;

import app.billing.OpenWebAction;
import app.helpers.AppHelpers;

import com.test.hftq.R;
import com.test.hftq.debug.DebugHomeActivity;
import com.test.hftq.language.LanguageActivity;
import com.test.hftq.settings.SettingsActivity;

import java.util.Collections;

/**
 * The settings rows' taps, by kind: 0 the title (back), 1 feedback (a mail app, no attachment),
 * 2 privacy policy, 3 help, 4 about (web pages, in the app's WebActivity), 5 the language picker,
 * 6 the version label (debug screens; set only while AppFlags.enabled), 7 share the app.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // finish closes only the settings screen and returns to whatever started it.
                activity.finish();
                return;
            case 1:
                AppHelpers.sendEmailWithAttachments(activity, Collections.emptyList());
                return;
            case 2:
                // The page addresses come from string resources, so each can vary by locale
                // through resource qualifiers.
                new OpenWebAction(activity, activity.getString(R.string.url_privacy_policy), 0).b();
                return;
            case 3:
                new OpenWebAction(activity, activity.getString(R.string.url_help), 0).b();
                return;
            case 4:
                new OpenWebAction(activity, activity.getString(R.string.url_about), 0).b();
                return;
            case 5:
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                return;
            case 6:
                activity.startActivity(new Intent(activity, DebugHomeActivity.class));
                return;
            default: {
                // The share text is a store link built from this app's package name; a null
                // chooser title leaves the system's default heading.
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(send, null));
            }
        }
    }
}
