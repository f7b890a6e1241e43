// Bridge: text.Strings is kotlin.jvm.internal.Intrinsics (stringPlus); it hands on to the real library (the first commit names it so).
package text;

import kotlin.jvm.internal.Intrinsics;

public final class Strings {
    private Strings() {
    }

    /** Intrinsics.stringPlus: text + other, "null" for a null text */
    public static String concat(String text, Object other) {
        // The other side goes through String.valueOf, so a null other also becomes "null":
        // concat("a", null) gives "anull".
        return Intrinsics.stringPlus(text, other);
    }
}
