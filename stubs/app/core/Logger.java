// Stand-in for the measurement SDK's logger, not the real library, as the app's copies of measurement classes
// (app.core.InactivityTask, EventListenerWrapper) use it: its channels write to the Android log.
package app.core;

import android.util.Log;

public class Logger {
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel warn = new Channel(Log.WARN);
    public final Channel warning = new Channel(Log.WARN);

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
