// Stand-in for Firebase datatransport's synchronization guard over its store, not the real library: named by
// the app's copy app.tasks.TaskContext, which only holds it.
package storage;

/**
 * Empty here; datatransport's guard declares runCriticalSection.
 */
public interface StorageBackend {
}
