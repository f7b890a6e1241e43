// Bridge: app.text.StringMatchUtils is kotlin.text.StringsKt; it hands on to the real library (the first commit names it so).
package app.text;

import java.util.List;
import kotlin.text.StringsKt;

/** trim, contains and indexOf are text.StringMatchUtils's (this is an alias of that class). */
public final class StringMatchUtils extends text.StringMatchUtils {
    private StringMatchUtils() {
    }

    /** contains(other, ignoreCase), under the name SearchTextWatcher calls it */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        // Passes all three arguments straight through, so ignoreCase false keeps the match
        // case-sensitive; only the name differs.
        return contains(text, other, ignoreCase);
    }

    /** split(delimiters) with ignoreCase false and no limit */
    public static List<String> split(CharSequence text, String[] delimiters) {
        // Limit 0 means no limit: "a,b,,c" split on "," gives [a, b, , c], keeping the empty
        // piece.
        return StringsKt.split(text, delimiters, false, 0);
    }
}
