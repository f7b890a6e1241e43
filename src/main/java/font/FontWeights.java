// Bridge: font.FontWeights is androidx.compose.ui.text.font.FontWeight.Companion; it hands on to the real library (the first commit names it so).
package font;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Static constants only, read once when the class initializes.
 */
public final class FontWeights {
    private FontWeights() {
    }

    /** The app's title weight, the same one as K0.k_2.f. */
    public static final FontWeight medium = K0.k_2.f;
    /**
     * The same object as medium, so both always hold one weight.
     */
    public static final FontWeight textWeight = K0.k_2.f;
}
