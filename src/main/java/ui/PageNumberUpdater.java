/*
 * A one-method callback through which the edit bar's chosen tool index reaches whichever screen
 * implements it.
 */
package ui;

/**
 * A screen that takes the PDF edit bar's choice: setActionIndex(1 to 4) for picture, text, doodle
 * and signature. PDFEditView calls it on its context when that context is one (PDFReaderActivity,
 * through PageCallback).
 */
public interface PageNumberUpdater {
    void setActionIndex(int index);
}
