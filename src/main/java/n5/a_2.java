// Bridge: n5.a_2 (its member a) is androidx.compose.foundation.ImageKt.Image(Painter, ...); it hands on to the real library (the first commit names it so).
// n5.a_2 is an R8-merged holder: its Pangle adapter members (d, f: the adapter's errors) make AdErrors of the
// AdMob stand-in.
package n5;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Static-only holder of unrelated helpers; the private constructor prevents instances.
 */
public final class a_2 {
    private a_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // changed and defaults pass through unchanged. Each set defaults bit makes Image use its
        // own value for that parameter position; for example, defaults 8 (bit 3) leaves alignment
        // to Image.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    // Kotlin's listOf(element) under the same merged name (its member u); it hands on to the real library.

    /** listOf(element): an immutable one-item list. */
    public static java.util.List u(Object element) {
        // The list holds exactly the one element, and add, remove or set calls on it throw
        // UnsupportedOperationException.
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    // The Pangle mediation adapter's errors under the same merged name (ads.pangle.PangleInitializer).

    /** An error of the adapter itself. */
    public static com.google.android.gms.ads.AdError d(int code, String message) {
        // code and message pass through unchanged. The third argument is the error's domain, and
        // it alone tells this error apart from one made by f.
        return new com.google.android.gms.ads.AdError(code, message, "com.google.ads.mediation.pangle");
    }

    /** An error that the Pangle SDK reported. */
    public static com.google.android.gms.ads.AdError f(int code, String message) {
        // Code and message are handled as in d, but with the SDK's domain.
        return new com.google.android.gms.ads.AdError(code, message, "com.pangle.ads");
    }
}
