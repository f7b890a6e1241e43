/*
 * Static helper that appends three strings to a caller's builder and returns its whole text.
 */
package strings;

/**
 * Appends the parts to the builder in order and gives its text (the compiler's outlined string joins).
 */
public final class StringJoins {
    private StringJoins() {
    }

    public static String join(StringBuilder builder, String first, String second, String third) {
        // Text already in builder stays in front, and a null part appends the word null.
        return builder.append(first).append(second).append(third).toString();
    }
}
