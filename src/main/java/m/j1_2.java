// Bridge: m.j1_2 is AppCompat's ViewUtils (a = isLayoutRtl); it hands on to the real library (the
// first commit names it so).
package m;

import android.view.View;

import androidx.appcompat.widget.ViewUtils;

/**
 * Static-only holder; the private constructor prevents instances.
 */
public final class j1_2 {
    private j1_2() {
    }

    /** ViewUtils.isLayoutRtl(view). */
    public static boolean a(View view) {
        // True when the view's resolved layout direction is right-to-left.
        return ViewUtils.isLayoutRtl(view);
    }
}
