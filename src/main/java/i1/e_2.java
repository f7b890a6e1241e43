// Bridge: i1.e_2 is androidx.core.content.ContextCompat (checkSelfPermission); it hands on to the real library (the first commit names it so).
package i1;

import android.content.Context;

/**
 * Static-only holder.
 */
public final class e_2 {
    private e_2() {
    }

    /** ContextCompat.checkSelfPermission */
    public static int a(Context context, String permission) {
        // The result is PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so
        // callers compare against those constants, not a boolean.
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
