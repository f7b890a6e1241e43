// Bridge: spacer.SpacerKt is androidx.compose.foundation.layout.SpacerKt; it hands on to the real library (the first commit names it so).
package spacer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    private SpacerKt() {
    }

    /** Spacer(modifier) */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
