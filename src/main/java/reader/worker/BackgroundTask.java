/*
 * Base class for a document-reading task. compute returns the loaded result once, and step and
 * isFinished drive any extra incremental work afterwards.
 */
package reader.worker;

import com.hftq.office.fc.openxml4j.exceptions.InvalidFormatException;

import java.io.IOException;

public abstract class BackgroundTask {
    public ReaderHost host;
    public boolean errorHandled;

    public abstract Object compute() throws InvalidFormatException, IOException;

    public abstract void finish();

    public void step() {
    }

    /**
     * Returns true by default, so TaskRunner's loop never calls step unless a subclass overrides
     * this.
     */
    public boolean isFinished() {
        return true;
    }
}
