// Bridge: Wa.d_2 (its members w0, e0) is kotlin.text.StringsKt; it hands on to the real library (the first commit names it so).
package Wa;

import kotlin.text.StringsKt;

/**
 * Static trim and indexOf helpers for Java callers.
 */
public final class d_2 {
    private d_2() {
    }

    /** StringsKt.trim(text) */
    public static CharSequence w0(String text) {
        // Removes the characters Kotlin counts as whitespace from both ends and returns the result
        // as a CharSequence.
        return StringsKt.trim((CharSequence) text);
    }

    /** indexOf$default(text, other, startIndex, ignoreCase, mask): a bit of mask set means that argument takes its default (0, false). */
    public static int e0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // With mask 6 the search starts at 0 and is case-sensitive whatever was passed. Mask 0
        // keeps both arguments, and any other bits are ignored.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
