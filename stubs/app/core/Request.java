// Stand-in for the measurement SDK's app metadata that goes with each call to its service, not the real
// library: the app's copy app.core.TaskRunnable hands it on.
package app.core;

public class Request {
    public final String packageName;

    public Request(String packageName) {
        this.packageName = packageName;
    }
}
