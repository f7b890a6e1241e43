// Stand-in for Firebase datatransport's event store, not the real library: named by the app's copy
// app.tasks.TaskContext, which only holds it.
package events;

/**
 * Empty in this stub, unlike datatransport's event store interface, which declares the methods
 * that persist and load events.
 */
public interface EventStoreTask {
}
