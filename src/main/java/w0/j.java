// Bridge: w0.j is androidx.compose.ui.layout.ContentScale.Companion; it hands on to the real library (the first commit names it so).
package w0;

import androidx.compose.ui.layout.ContentScale;

/**
 * Holds a single Compose constant, read when the class loads. FillBounds scales width and height
 * separately, so the image's aspect ratio is not kept.
 */
public final class j {
    private j() {
    }

    /** FillBounds: the plan card's background image stretched over the card. */
    public static final ContentScale b = ContentScale.Companion.getFillBounds();
}
