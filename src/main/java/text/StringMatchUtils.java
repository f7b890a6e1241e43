// Bridge: text.StringMatchUtils is kotlin.text.StringsKt; it hands on to the real library (the first commit names it so).
package text;

import kotlin.text.StringsKt;

/** Also the holder of the calls shared with its aliases app.text.StringMatchUtils and strings.StringMatchUtils (they extend it). */
public class StringMatchUtils {
    /**
     * Protected rather than private so the alias classes can subclass it; every member is static,
     * so no instance is needed.
     */
    protected StringMatchUtils() {
    }

    /** trim */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** contains(other, ignoreCase) */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf$default: bit 2 of mask leaves startIndex at 0, bit 4 leaves ignoreCase false. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // mask 6 searches from 0 case-sensitively, whatever startIndex and ignoreCase say; mask 2
        // resets only the start and keeps ignoreCase.
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndexOf$default with startIndex and ignoreCase left at their defaults (mask 6). */
    public static int lastIndexOf(int mask, CharSequence text, String other) {
        // Searches backward from the last index and is case-sensitive: "a.b.c" with "." gives 3,
        // and no match gives -1.
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }
}
