// Bridge: A.f_2 is androidx.compose.foundation.layout.Arrangement; it hands on to the real library (the first commit names it so).
package A;

import androidx.compose.foundation.layout.Arrangement;

public final class f_2 {
    private f_2() {
    }

    /**
     * Read once when the class initialises, so every caller shares the same Start arrangement
     * object.
     */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
    /**
     * Center serves both axes, so it can be passed as either a horizontal or a vertical
     * arrangement.
     */
    public static final Arrangement.HorizontalOrVertical c = Arrangement.INSTANCE.getCenter();
}
