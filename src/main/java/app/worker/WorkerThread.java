/*
 * Loads one page through PagePart on an executor thread; any Exception or OutOfMemoryError is
 * reported through the host's logger and the loader is cancelled.
 */
package app.worker;

import reader.worker.ReaderHost;

public final class WorkerThread extends Thread {
    public ReaderHost context;

    public PagePart loader;

    public int index;

    @Override
    public final void run() {
        final ReaderHost host = this.context;

        try {
            PagePart.load(this.loader, host, index);
        } catch (OutOfMemoryError error) {
            host.getSettings().getLogger().report(error, true);

            this.loader.cancel();
        } catch (Exception error) {
            host.getSettings().getLogger().report(error, true);
            this.loader.cancel();
        } finally {
            // Cleared in every outcome so the thread keeps no loader reference after running.
            this.loader = null;
        }
    }
}
