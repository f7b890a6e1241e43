// Bridge: i1.b_2 is androidx.core.content.ContextCompat (getColor); it hands on to the real library (the first commit names it so).
package i1;

import android.content.Context;

/**
 * Static-only; the private constructor below blocks instances.
 */
public final class b_2 {
    private b_2() {
    }

    /** ContextCompat.getColor */
    public static int a(Context context, int id) {
        // Returns the library's resolved colour as an ARGB int, unchanged.
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
