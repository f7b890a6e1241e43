// Stand-in for the measurement SDK's event store, not the real library: named by the app's copy
// app.core.ServiceProvider as what it gives; nothing is called on it.
package app.core;

public class EventStore {
}
