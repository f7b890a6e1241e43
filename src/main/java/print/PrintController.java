/*
 * A mutable job holder. cancelled is volatile, so a cancel set on one thread is seen by a worker
 * thread that reads it.
 */
package print;

/**
 * A print job of the office reader: the document it prints and whether it was cancelled.
 * TaskRunner's mode 3 takes the laid-out pages for it unless cancelled or without a document.
 */
public class PrintController {
    public volatile boolean cancelled;
    public Object document;

    public Object getDocument() {
        return document;
    }
}
