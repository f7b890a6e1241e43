// Stand-in for the measurement SDK's service (the object its components hang off), not the real library, as the
// app's copies of its components use it: its logger, its event store, the count of its
// components and of those initialized, and the check that a component exists
// before use.
package app.core;

public class MeasurementService {
    public Logger logger;
    public EventStore eventStore;
    /** How many components were made for this service, and how many of them are initialized. */
    public int componentCount;
    public int initializedCount;

    public MeasurementService(Logger logger, EventStore eventStore) {
        this.logger = logger;
        this.eventStore = eventStore;
    }

    public void onComponentInitialized() {
        initializedCount++;
    }

    public static void checkLogger(Logger logger) {
        ensureComponent(logger);
    }

    public static void ensureComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
