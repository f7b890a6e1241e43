// Bridge: da.y_2 is the app's log (app.docs.AppLog, which MergePdfsCoroutine names LogUtil); it hands on to it (the first commit names it so).
package da;

import app.docs.AppLog;

public final class y_2 {
    private y_2() {
    }

    /** LogUtil.e / AppLog.e: an error line. */
    public static void e(String message) {
        // The message reaches AppLog.e unchanged; no tag or formatting is added here.
        AppLog.e(message);
    }
}
