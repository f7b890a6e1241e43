package app.context;

/**
 * Marks an activity that can take a chosen signature: ReaderCallback mode 1 checks that the
 * signature dialog's activity is one before it places the signature on the PDF view.
 * PDFReaderActivity is one through ViewerCallback.
 */
public interface ReaderContext {
}
