// Bridge: strings.StringUtils is kotlin.text.StringsKt; it hands on to the real library (the first commit names it so).
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** replace(oldValue, newValue) with ignoreCase false (ActionClickListener puts the new base name into a path with it) */
    public static String replaceName(String text, String oldValue, String newValue) {
        // With ignoreCase false, matching is exact by case, and every occurrence of oldValue is
        // replaced, not only the first. For example, replace("a/a.pdf", "a", "b") gives "b/b.pdf".
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
