package app.printing;

/**
 * A host of the reader-mode menu sheet (ReaderMenuDialog) whose page settings the sheet's buttons set:
 * ReaderModeClickListener checks for it and then calls PDFReaderActivity.savePageSettings. The PDF reader is
 * one through ReaderListener.
 */
public interface PageSettingsListener {
}
