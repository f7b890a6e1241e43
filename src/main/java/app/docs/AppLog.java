package app.docs;

import android.util.Log;

import com.test.hftq.bean.LogBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: each line goes to logcat and into an in-memory list that the debug log screen shows.
 * The callers read the one list under several names.
 */
public final class AppLog {
    public static final ArrayList<LogBean> logs = new ArrayList<>();
    /**
     * These fields are the same list object as logs, so a line added through any one of them shows
     * in all.
     */
    public static final ArrayList<LogBean> entries = logs;
    public static final ArrayList<LogBean> records = logs;
    public static final ArrayList<LogBean> recentLogs = logs;
    public static final ArrayList<LogBean> history = logs;

    private AppLog() {
    }

    private static void add(int priority, String level, String tag, String message) {
        Log.println(priority, tag, message);
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // Frame 0 is add and frame 1 the method that called it, so frame 2 is that method's
        // caller. For a direct log(tag, message) this is the app's line; for wrappers such as
        // debug it is a frame inside AppLog.
        String position = stack.length > 2 ? stack[2].toString() : "";
        // A new formatter is made for each line, since one SimpleDateFormat shared between threads
        // can garble its output.
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        // Lines may come from several threads, so adds are serialized on the list itself.
        synchronized (logs) {
            logs.add(new LogBean(time, level, tag, message, position));
        }
    }

    public static void log(String tag, String message) {
        add(Log.DEBUG, "D", tag, message);
    }

    public static void log(String message) {
        log("AppLog", message);
    }

    public static void debug(String tag, String message) {
        log(tag, message);
    }

    public static void logd(String tag, String message) {
        log(tag, message);
    }

    public static void logTagged(String tag, String message) {
        log(tag, message);
    }

    public static void f(String tag, String message) {
        log(tag, message);
    }

    public static void info(String tag, String message) {
        add(Log.INFO, "I", tag, message);
    }

    public static void error(String tag, String message) {
        add(Log.ERROR, "E", tag, message);
    }

    public static void error(String message) {
        error("AppLog", message);
    }

    public static void e(String message) {
        error(message);
    }

    public static void write(String tag, String message) {
        error(tag, message);
    }
}
