/*
 * Bundles an executor, an event-store task queue, a task handler and a storage backend into one
 * immutable holder, so task code can receive all four shared collaborators as a single argument.
 */
package app.tasks;

import events.EventStoreTask;

import storage.StorageBackend;

import java.util.concurrent.Executor;

public final class TaskContext {

    public final Executor executor;

    public final EventStoreTask queue;

    public final TaskHandler handler;

    public final StorageBackend storage;

    public TaskContext(
            Executor executor,
            EventStoreTask queue,
            TaskHandler handler,
            StorageBackend storage
    ) {
        this.executor = executor;
        this.queue = queue;
        this.handler = handler;
        this.storage = storage;
    }
}
