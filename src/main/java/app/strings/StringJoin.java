/*
 * Appends both parts in order onto the caller's builder, which keeps them; a null part appends
 * "null".
 */
package app.strings;

/**
 * Appends the parts to the builder and gives its text (the compiler's outlined string join).
 */
public final class StringJoin {
    private StringJoin() {
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
