package app.pdf.ui;

/**
 * The activity that hosts a PDFToolbar. No member is called through this name; the toolbar casts
 * its host to PDFReaderActivity.
 */
public interface ToolbarHost {
}
