// Bridge: app.filescan.StringUtils is kotlin.text.StringsKt; it hands on to the real library (the first commit names it so).
package app.filescan;

import kotlin.text.StringsKt;

/**
 * Holds one static helper for Java callers; the private constructor stops anyone from creating
 * instances.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** equals(other) with ignoreCase false; two nulls are equal */
    public static boolean isEqual(String text, String other) {
        // This comparison is case-sensitive and, unlike text.equals(other), accepts a null text
        // without throwing.
        return StringsKt.equals(text, other, false);
    }
}
