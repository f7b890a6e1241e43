/*
 * Keeps one stored flag per permission in Prefs, keyed by the permission's name. shouldShow reads
 * the flag and, if it is unset, sets it and returns the caller's value. Only the first call for a
 * permission can answer true; every later call returns false.
 */
package permissions;

import app.prefs.Prefs;

/**
 * Whether the storage helper (PermissionTransparentActivity) should ask for a runtime permission
 * with the system's dialog rather than send the user to a settings screen: true until the app has
 * asked once (the system shows no rationale before the first request, so that case can't be told
 * apart from "don't ask again" otherwise). The first call for a permission answers [firstTime] and
 * records that the app has asked.
 */
public final class PermissionRationale {
    private PermissionRationale() {
    }

    public static boolean shouldShow(String permission, boolean firstTime) {
        String key = "KEY_PERMISSION_REQUESTED_" + permission;
        if (Prefs.getBoolean(key, false)) {
            return false;
        }
        Prefs.putBoolean(key, true);
        return firstTime;
    }
}
