// Bridge: text.StringUtils is kotlin.text.StringsKt; it hands on to the real library (the first commit names it so).
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** contains(other) with ignoreCase false */
    public static boolean contains(CharSequence text, CharSequence other) {
        // The match is case-sensitive, and an empty other counts as found in any text.
        return StringsKt.contains(text, other, false);
    }

    /** replace(oldValue, newValue) with ignoreCase false */
    public static String replace(String text, String oldValue, String newValue) {
        // Every occurrence is replaced, case-sensitively: replace("a-b-c", "-", "+") gives
        // "a+b+c".
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
