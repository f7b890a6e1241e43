// Bridge: kA is an R8-merged holder of outlined string concatenations (its owner class is an ads
// one, the code is the Kotlin/Java string templates); it hands on to String concatenation (the
// first commit names it so).
package com.google.android.gms.internal.ads;

/**
 * Static string helpers only; the private constructor keeps it from being instantiated.
 */
public final class kA {
    private kA() {
    }

    /** prefix + value (e.g. "0" + 7 gives "07"). */
    public static String g(int value, String prefix) {
        // The value comes first in the arguments but last in the result.
        return prefix + value;
    }

    /** prefix + value. */
    public static String g(Object value, String prefix) {
        // The value goes through string conversion, so null prints as "null" and any other object
        // uses its toString.
        return prefix + value;
    }

    /** first + second. */
    public static String l(String first, Object second) {
        // Same result as g(Object, String), with the prefix first in the argument list.
        return first + second;
    }

    /** Appends the class's name, then suffix (a record's toString head: "pkg.Name [" ). */
    public static void y(Class<?> cls, StringBuffer sb, String suffix) {
        // Appends in place to the caller's buffer; a null cls throws NullPointerException from
        // getName.
        sb.append(cls.getName()).append(suffix);
    }
}
