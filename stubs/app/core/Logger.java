// Stand-in for the measurement SDK's logger, not the real library, as the app's copies of measurement classes
// (app.core.InactivityTask, EventListenerWrapper, AppMeasurementRecord, TaskRunnable) use it: its channels write to the Android log.
package app.core;

import android.util.Log;

public class Logger {
    /** An app id as the logs show it. */
    public static LogValue tagAppId(String appId) {
        return new LogValue(appId);
    }

    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(Object arg, String message) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }
}
