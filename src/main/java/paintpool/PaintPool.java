/*
 * The single instance keeps a ThreadLocal, so each thread lazily gets its own Paint and no locking
 * is needed. The same object comes back on every call from a thread, so a caller must finish
 * drawing before calling getPaint again.
 */
package paintpool;

import android.graphics.Paint;

/**
 * One shared Paint per thread for the office engine's drawing code. getPaint hands back the
 * thread's paint reset to anti-aliased defaults, so a caller may set style, width, colour or
 * shader without carrying them into the next caller's draw.
 */
public final class PaintPool {
    public static final PaintPool instance = new PaintPool();

    private final ThreadLocal<Paint> paints = new ThreadLocal<Paint>() {
        @Override
        protected Paint initialValue() {
            return new Paint();
        }
    };

    public Paint getPaint() {
        Paint paint = paints.get();
        // reset clears everything the previous caller set, including anti-aliasing, so
        // anti-aliasing is turned back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);
        return paint;
    }
}
