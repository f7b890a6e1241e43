/*
 * Hands out one lazily created pool of two daemon threads named office-pictures, typed as a plain
 * Executor so callers cannot shut it down.
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The office reader's background executor for picture decoding and conversion: one shared pool
 * whose threads are daemons, so a pending conversion never keeps the process alive.
 */
public final class BackgroundExecutor {
    private static volatile ExecutorService executor;

    private BackgroundExecutor() {
    }

    public static Executor get() {
        ExecutorService current = executor;
        if (current == null) {
            synchronized (BackgroundExecutor.class) {
                // Read again under the lock, so threads racing past the first check build only one
                // pool.
                current = executor;
                if (current == null) {
                    current = Executors.newFixedThreadPool(2, runnable -> {
                        Thread thread = new Thread(runnable, "office-pictures");
                        // Tasks still queued when the process ends are dropped, not finished.
                        thread.setDaemon(true);
                        return thread;
                    });
                    executor = current;
                }
            }
        }
        return current;
    }
}
