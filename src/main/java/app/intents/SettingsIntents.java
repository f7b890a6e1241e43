/*
 * Builds the intent for a package's permission screen without starting it, so the caller decides
 * when to start it and what to do when that fails.
 */
package app.intents;

import android.content.Intent;

/**
 * Intents to the system settings for this app. forPackage: the permission screen of a package (the
 * platform's MANAGE_APP_PERMISSIONS); the caller (the photo-permission tip, ActionClickListener kind
 * 5) falls back to the app-details screen when no app handles it or the platform refuses it.
 */
public final class SettingsIntents {
    private SettingsIntents() {
    }

    public static Intent forPackage(String packageName) {
        return new Intent("android.intent.action.MANAGE_APP_PERMISSIONS")
                .putExtra("android.intent.extra.PACKAGE_NAME", packageName);
    }
}
