// Bridge: app.text.StringUtils is kotlin.text.StringsKt; it hands on to the real library (the first commit names it so).
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** endsWith(suffix, ignoreCase) */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // Kotlin's endsWith: with ignoreCase true, "Report.PDF" ends with ".pdf"; with false it
        // does not.
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
