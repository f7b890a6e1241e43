/*
 * Appends the class's binary name, then suffix; nested classes appear as Outer$Inner, as
 * Class.getName gives them.
 */
package app.reflect;

/**
 * Appends a class's name and a suffix to a builder (the start of a toString).
 */
public final class ClassNames {
    private ClassNames() {
    }

    public static StringBuilder appendName(Class<?> type, StringBuilder builder, String suffix) {
        return builder.append(type.getName()).append(suffix);
    }
}
