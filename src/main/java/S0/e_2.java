// Bridge: S0.e_2 is androidx.compose.ui.unit.Dp (the boxed form); it hands on to the real library (the first commit names it so).
// Java cannot box a real Dp, so this holds the Dp value b, which the code reads back as a float.
package S0;

/**
 * Immutable box for a Dp held as a float; b is set only by the constructor and its value is not
 * checked.
 */
public final class e_2 {
    public final float b;

    public e_2(float b) {
        this.b = b;
    }
}
