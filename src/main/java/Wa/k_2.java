// Bridge: Wa.k_2 is kotlin.text.StringsKt (Wa is R8's kotlin.text package); it hands on to the real library (the first commit names it so).
package Wa;

import kotlin.text.StringsKt;

/**
 * Static string comparison and replacement for Java, both with case sensitivity always on.
 */
public final class k_2 {
    private k_2() {
    }

    /** equals(other) with ignoreCase false; two nulls are equal */
    public static boolean S(String text, String other) {
        // Case matters, so S("pdf", "PDF") is false.
        return StringsKt.equals(text, other, false);
    }

    /** replace(oldValue, newValue) with ignoreCase false */
    public static String U(String text, String oldValue, String newValue) {
        // Replaces every occurrence, so U("a-b-c", "-", "+") gives "a+b+c".
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
