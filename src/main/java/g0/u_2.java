// Bridge: g0.u_2 is androidx.compose.ui.graphics.Color (the boxed form); it hands on to the real library (the first commit names it so).
// Java cannot box a real Color, so this holds the packed value; e3.c_2 turns it into the real Color.
package g0;

/**
 * An immutable box: a is final, and since equals is not overridden, two boxes of one value still
 * compare unequal.
 */
public final class u_2 {
    /** The packed Color value (Color.value as a long). */
    public final long a;

    public u_2(long a) {
        this.a = a;
    }
}
