/*
 * Thin static wrappers over Android APIs that exist only from API 30 on: SDK extension versions,
 * the process exit history and swipe-revealed system bars. Callers must check the SDK level before
 * calling any of them.
 */
package app.background;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SystemApis {
    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
    public static int getSdkExtensionVersionCurrent() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static List getHistoricalExitReasons(ActivityManager am) {
        // A null package means the caller's own package, pid 0 matches every process, and maxNum 0
        // returns the whole stored history.
        return am.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getHistoricalExitReasonsForProcess(ActivityManager am, String packageName) {
        // maxNum 1 returns only the most recent exit record for the package.
        return am.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static void setSwipeTransientBars(WindowInsetsController insetsController) {
        insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
