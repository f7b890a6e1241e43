// Bridge: StringBuilders is an R8 outline of a toString head (sb.append(getClass().getName())
// .append("[x=")); it does that work in plain Java (the first commit names it so).
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the class's name, then suffix (e.g. "app.geometry.FloatRect[x=" ). */
    public static void appendClassName(Class<?> cls, StringBuilder sb, String suffix) {
        // Writes into the given builder and returns nothing. getName gives the binary name, so a
        // nested class reads as Outer$Inner.
        sb.append(cls.getName()).append(suffix);
    }
}
