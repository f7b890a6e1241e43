/*
 * Two static fields shared across the process; both read 0 until written, so a read before layout
 * sees a zero size.
 */
package app.metrics;

/**
 * The office reader's content size in pixels. OfficeLayoutUpdateRunnable stores the content
 * frame's width and height here once it has been laid out, just before the document is opened,
 * so the engine lays pages out for that size.
 */
public final class ViewSizeHolder {
    public static int viewWidth;
    public static int viewHeight;

    private ViewSizeHolder() {
    }
}
