// Stand-in for the measurement SDK's service (the object its components hang off), not the real library, as the
// app's copies of its components use it: its logger, its event store, and the check that a component exists
// before use.
package app.core;

public class MeasurementService {
    public Logger logger;
    public EventStore eventStore;

    public MeasurementService(Logger logger, EventStore eventStore) {
        this.logger = logger;
        this.eventStore = eventStore;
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
