// Stand-in for the measurement SDK's scheduler, not the real library: named by the app's copy
// app.core.ServiceProvider as what it gives; nothing is called on it.
package app.core;

public class Scheduler {
}
