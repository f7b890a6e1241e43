// Bridge: app.pdf.y_2 is the app's app.pdf.TouchListener under its obfuscated name, with isTouching as b(); it hands
// on to TouchListener (the first commit names it so).
package app.pdf;

/**
 * PDFReaderActivity implements the viewer's touch interface under this name and answers
 * isTouching as b(). DragPinchManager casts the viewer's context to TouchListener.
 */
public interface y_2 extends TouchListener {
    boolean b();

    @Override
    default boolean isTouching() {
        return b();
    }
}
