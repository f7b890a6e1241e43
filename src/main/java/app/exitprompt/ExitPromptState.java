/*
 * Answers whether the widget prompt should be hidden, based on the running application and the
 * launcher's pinning support.
 */
package app.exitprompt;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;

import com.test.hftq.application.RBApplication;

/**
 * Whether the readers' exit prompt (ExitPromptSheet: add a home-screen widget) can be offered. The
 * readers ask on every fifth portrait exit; the prompt is off when the launcher cannot pin widgets
 * (requestPinAppWidget), which is what the sheet's button does.
 */
public final class ExitPromptState {
    private ExitPromptState() {
    }

    public static boolean isDisabled() {
        Context context = RBApplication.instance;
        // Pinning needs API 26, and without an application instance there is nothing to ask, so
        // both cases count as disabled.
        if (context == null || Build.VERSION.SDK_INT < 26) {
            return true;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        return manager == null || !manager.isRequestPinAppWidgetSupported();
    }
}
