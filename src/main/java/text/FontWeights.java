// Bridge: text.FontWeights is androidx.compose.ui.text.font.FontWeight.Companion; it hands on to the real library (the first commit names it so).
package text;

import androidx.compose.ui.text.font.FontWeight;

/**
 * strong is copied from K0.k_2.f when this class first loads; because it is static final, a later
 * change to that field does not reach it.
 */
public final class FontWeights {
    private FontWeights() {
    }

    /** The app's title weight, the same one as K0.k_2.f. */
    public static final FontWeight strong = K0.k_2.f;
}
