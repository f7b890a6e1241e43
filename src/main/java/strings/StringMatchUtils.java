// Bridge: strings.StringMatchUtils is kotlin.text.StringsKt; it hands on to the real library (the first commit names it so).
package strings;

import kotlin.text.StringsKt;

public final class StringMatchUtils {
    private StringMatchUtils() {
    }

    /** trim */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** indexOf$default: bit 2 of mask leaves startIndex at 0, bit 4 leaves ignoreCase false. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
