// Stand-in for the measurement SDK's client of its remote service, not the real library, as the app's copy
// app.core.InactivityTask uses it: whether it is connected, disconnect, and the idle timer's reset.
package app.core;

public class ServiceClient {
    public final Object service;
    public boolean connected;
    public long lastActivity;

    public ServiceClient(MeasurementService service) {
        this.service = service;
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }

    public void resetInactivity() {
        lastActivity = android.os.SystemClock.elapsedRealtime();
    }
}
