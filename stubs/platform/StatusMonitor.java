// Stand-in for the measurement SDK's status monitor, not the real library: named by the app's copy
// app.core.ServiceProvider as what it gives; nothing is called on it.
package platform;

public class StatusMonitor {
}
