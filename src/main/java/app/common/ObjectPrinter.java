// Bridge: ObjectPrinter is an R8 outline of a record's toString head (sb.append(getClass().getName())
// .append(" [")); it does that work in plain Java (the first commit names it so).
package app.common;

/**
 * Static helper only; the constructor is private.
 */
public final class ObjectPrinter {
    private ObjectPrinter() {
    }

    /** Appends the class's name, then suffix (e.g. "app.numeric.DecimalFloat [" ). */
    public static void appendHeader(Class<?> cls, StringBuilder sb, String suffix) {
        // Uses Class.getName, so a nested class shows with '$', e.g. Outer$Inner, and suffix is
        // appended as given.
        sb.append(cls.getName()).append(suffix);
    }
}
