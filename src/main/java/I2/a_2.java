// Bridge: I2.a_2 (its member g) is androidx.compose.foundation.layout.SpacerKt.Spacer; it hands on to the real library (the first commit names it so).
// I2.a_2 is an R8-merged holder: m (androidx.core PathParser) and the app's composables (a/b) are not part of this bridge.
package I2;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** Spacer(modifier) */
    public static void g(Composer composer, Modifier modifier) {
        // The composer comes first here and the modifier second, the reverse of Spacer, and the
        // change mask is fixed at 0, so Spacer always compares its modifier itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
