package app.reader;

/**
 * DragPinchManager's name for the reader that hosts the PDF view (it asks it for edit mode when a
 * placed picture is released); it is app.reading.ReaderContext under another package name.
 */
public interface ReaderContext extends app.reading.ReaderContext {
}
