/*
 * Second name for the app log: both lists are the very AppLog.logs object, and log(message) writes
 * through AppLog with its default tag, AppLog.
 */
package app.docs;

import com.test.hftq.bean.LogBean;

import java.util.ArrayList;

/**
 * The first commit's name for the app's log (AppLog) in FileCopier and UriTask; it hands on to
 * AppLog, so both names show one log.
 */
public final class ITPSelectTask {
    public static final ArrayList<LogBean> logs = AppLog.logs;
    public static final ArrayList<LogBean> items = AppLog.logs;

    private ITPSelectTask() {
    }

    public static void log(String message) {
        AppLog.log(message);
    }
}
