/*
 * Takes no arguments, so the receiver must already hold whatever it exports when the call arrives.
 */
package drawing;

/**
 * The listener SketchView hands its drawing to: PathViewTask kind 1 calls onExport one second
 * after the last stroke is released (SketchView.onTouchEvent), so the listener can save what was
 * drawn.
 */
public interface ExportCallback {
    void onExport();
}
