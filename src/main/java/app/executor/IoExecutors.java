/*
 * Hands out one shared single-thread executor, making a fresh one after the previous one was shut
 * down.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The office reader's loading thread. OfficeController runs its DocumentLoader on it and the reader
 * shuts it down in onDestroy, so get() starts a new one when the last one was shut down.
 */
public final class IoExecutors {
    private static ExecutorService executor;

    private IoExecutors() {
    }

    /**
     * Synchronized so that two first callers cannot each create an executor; after a shutdown, new
     * tasks queue on the new executor.
     */
    public static synchronized ExecutorService get() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
