/*
 * Turns handler messages into background work on the shared IO executor, with the branch fixed by
 * the mode set at construction. In mode 0 the no-argument constructor leaves arg and target unset.
 * A caller must put a ReaderHost in arg and a PagePart in target before the first message, and
 * each start message then gives a WorkerThread that loader and the index. In mode 1 both fields
 * hold DownloadSession objects, and a start message queues a SessionTask for the indexed sheet.
 */
package app.worker;

import android.os.Message;

import app.helpers.AppHelpers;

import app.sheet.Sheet;

import reader.worker.ReaderHost;

import download.DownloadSession;

import download.SessionTask;

import concurrent.IoExecutors;

public final class TaskHandler extends AppHelpers {
    /**
     * Zero selects the reader page path and any other value the download path; being final, the
     * branch never changes for an instance.
     */
    public final int mode;
    public Object arg;
    public Object target;

    public TaskHandler() {
        mode = 0;
    }

    public TaskHandler(final DownloadSession sess, final DownloadSession context) {
        mode = 1;
        arg = sess;
        target = context;
    }

    // what 0 starts work for the index in msg.obj; 1 and 4 drop the target
    @Override
    public final void handleMessage(final Message msg) {
        switch (mode) {
            case 0: {
                switch (msg.what) {
                    case 0: {
                        final WorkerThread thread = new WorkerThread();
                        thread.loader = (PagePart) target;
                        thread.index = (int) msg.obj;
                        thread.context = (ReaderHost) arg;

                        // The WorkerThread runs as a Runnable on the executor rather than being
                        // started as its own thread.
                        IoExecutors.getExecutor().execute(thread);
                        break;
                    }

                    case 1:
                    case 4: {
                        // Only the page path also releases the shared PagePart instance when
                        // stopping.
                        PagePart.instance.release();
                        target = null;
                        break;
                    }
                }
                break;
            }

            default: {
                switch (msg.what) {
                    case 0: {
                        final int index = ((int) msg.obj);
                        final DownloadSession holder = (DownloadSession) arg;
                        // The index is stored on the holder before the state check, so it changes
                        // even when the sheet is then skipped.
                        holder.index = index;

                        final Sheet sh = holder.sheets.get(index);

                        // For example, with index 3 and sheet 3 in state 2, no task is queued.
                        if (sh.getState() == 2) {
                            break;
                        }

                        final DownloadSession session = ((DownloadSession) target);

                        final SessionTask task = new SessionTask();
                        task.session = session;
                        task.sheets = holder.sheets;
                        task.index = holder.index;
                        task.settings = holder.settings;
                        task.mode = holder.settings.mode;

                        IoExecutors.getExecutor().execute(task);
                        break;
                    }

                    case 1:
                    case 4: {
                        // After this a later start message hands the task a null session.
                        target = null;
                        break;
                    }
                }
                break;
            }
        }
    }
}
