package document;

import app.reader.OfficeController;

import reader.worker.ReaderHost;

/**
 * The office reader's control for an open document as the picture code sees it (BitmapCache's
 * dispatcher, a ConversionBatch's source): it posts work to the main thread (post), hands events
 * on (sendMessage), shows the document (getView), and its host, the OfficeController, reports
 * errors (host.getErrorReporter()). ReaderPresenter is the one kind.
 */
public abstract class ReaderEngine implements ReaderHost {
    /** The reader's frame: the OfficeController that shows the document. */
    public OfficeController host;
}
