// Bridge: K0.i_2 is androidx.compose.ui.text.font.FontStyle (a value class of an Int); it hands on to the real library
// (the first commit names it so). a is FontStyle's equals-impl0.
package K0;

/**
 * Compares two FontStyle values by their underlying Int, so two styles are equal exactly when both
 * ints match.
 */
public final class i_2 {
    private i_2() {
    }

    /** FontStyle(value) == FontStyle(other): 0 is Normal, 1 Italic. */
    public static boolean a(int value, int other) {
        return value == other;
    }
}
