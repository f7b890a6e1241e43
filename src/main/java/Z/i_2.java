// Bridge: Z.i_2 is androidx.compose.ui.Modifier.Companion; it hands on to the real library (the first commit names it so).
package Z;

import androidx.compose.ui.Modifier;

/**
 * Gives Java the Modifier companion, the empty starting point of every modifier chain.
 */
public final class i_2 {
    private i_2() {
    }

    public static final Modifier.Companion a = Modifier.Companion;
}
