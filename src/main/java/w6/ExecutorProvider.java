/*
 * A static entry point that returns whatever IoExecutors.get() gives; it creates no executor
 * itself.
 */
package w6;

import java.util.concurrent.ExecutorService;

import app.executor.IoExecutors;

/**
 * OfficeReaderActivity's name for the office reader's loading thread: getExecutor is
 * IoExecutors.get(), the executor OfficeController loads documents on.
 */
public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    public static ExecutorService getExecutor() {
        return IoExecutors.get();
    }
}
