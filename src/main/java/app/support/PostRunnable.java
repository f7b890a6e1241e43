/*
 * Checks the range only: symbolKind(3) gives 3, while 6 or -2 gives -1; numbers in range pass
 * through unchanged.
 */
package app.support;

/**
 * The case that app.signature.shape.ScatterRenderer draws for a series' point style (its number: 0 X, 1
 * circle, 2 triangle, 3 square, 4 diamond, 5 point); any other number gives -1, which draws nothing.
 */
public final class PostRunnable {
    private PostRunnable() {
    }

    public static int symbolKind(int pointStyle) {
        return pointStyle >= 0 && pointStyle <= 5 ? pointStyle : -1;
    }
}
