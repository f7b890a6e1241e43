package app.pdf.ui;

/**
 * What PDFToolbar takes its context as (it throws when the context is not one). The toolbar then
 * calls the reader's own methods on it as a PDFReaderActivity.
 */
public interface ToolbarListener {
}
