// Stand-in for the measurement SDK's client of its remote service, not the real library, as the app's copies
// app.core.InactivityTask and TaskRunnable use it: the connection to the service (loader, null while there is
// none), sending a payload to it, whether it is connected, disconnect, and the idle timer's reset.
package app.core;

public class ServiceClient {
    public final Object service;
    public UriPathLoader loader;
    public long lastActivity;

    public ServiceClient(MeasurementService service) {
        this.service = service;
    }

    public boolean isConnected() {
        return loader != null;
    }

    public void disconnect() {
        loader = null;
    }

    public void resetInactivity() {
        lastActivity = android.os.SystemClock.elapsedRealtime();
    }

    public void sendToService(UriPathLoader connection, Object payload, Request request) {
        connection.send(payload, request);
    }

    /** Marks the connection used now, so the idle timer starts again. */
    public void flush() {
        resetInactivity();
    }
}
