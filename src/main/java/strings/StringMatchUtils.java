// Bridge: strings.StringMatchUtils is kotlin.text.StringsKt; it hands on to the real library (the first commit names it so).
package strings;

/** trim and indexOf are text.StringMatchUtils's (this is an alias of that class). */
public final class StringMatchUtils extends text.StringMatchUtils {
    /**
     * Private constructor, so this class is never instantiated outside itself; it adds nothing to
     * its parent.
     */
    private StringMatchUtils() {
    }
}
