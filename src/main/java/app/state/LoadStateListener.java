/*
 * Both flags are boxed Booleans, so either may be null and needs a check before unboxing.
 */
package app.state;

/**
 * Receives the PDF reader's load state: whether a document is loading and whether loading failed.
 * PDFReaderActivity hands both on to its toolbar.
 */
public interface LoadStateListener {
    void updateToolbarState(Boolean isLoading, Boolean isError);
}
