// Stand-in for the measurement SDK's event store, not the real library, as the app's copies of measurement
// classes (app.core.ServiceProvider, AppMeasurementRecord) use it: its records are read and written on its
// worker thread only, which checkOnThread makes sure of.
package app.core;

public class EventStore {
    public final Thread workerThread;

    public EventStore(Thread workerThread) {
        this.workerThread = workerThread;
    }

    public void checkOnThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
