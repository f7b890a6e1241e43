// Bridge: layout.Arrangement is androidx.compose.foundation.layout.Arrangement; it hands on to the real library (the first commit names it so).
package layout;

public final class Arrangement {
    private Arrangement() {
    }

    /**
     * Read once at class load from the library singleton. Start packs children at the layout's
     * start edge, the right one in right-to-left, and Top packs them at the top.
     */
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}
