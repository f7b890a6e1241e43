// Bridge: image.Images is androidx.compose.foundation.ImageKt; it hands on to the real library (the first commit names it so).
package image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Also the holder of image() for its alias image.ImageKt (it extends this class). */
public class Images {
    /**
     * Protected, not private, so ImageKt can subclass it.
     */
    protected Images() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // composer, changed and defaults are the caller's Compose state and bit masks, passed
        // through untouched, so this runs only inside a composition. A set bit in defaults makes
        // Image ignore the passed value for that parameter and use its own default.
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                composer, changed, defaults);
    }
}
