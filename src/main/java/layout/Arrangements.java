// Bridge: layout.Arrangements is androidx.compose.foundation.layout.Arrangement; it hands on to the real library (the first commit names it so).
package layout;

public final class Arrangements {
    private Arrangements() {
    }

    /**
     * The same library objects as layout.Arrangement's fields. Start follows layout direction, so
     * it is the left edge in left-to-right and the right edge in right-to-left; Top packs children
     * at the top.
     */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}
