/*
 * Passes an int and two strings straight to X1.a_2.i and returns that result unchanged.
 */
package app.format;

/**
 * prefix + value + suffix (the compiler's outlined string join; X1.a_2.i under another name).
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(int value, String prefix, String suffix) {
        return X1.a_2.i(value, prefix, suffix);
    }
}
