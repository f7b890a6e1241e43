// Bridge: text.CharSequences is kotlin.text.StringsKt; it hands on to the real library (the first commit names it so).
package text;

import kotlin.text.StringsKt;

public final class CharSequences {
    private CharSequences() {
    }

    /** trim */
    public static CharSequence trim(CharSequence text) {
        // Kotlin's trim removes leading and trailing characters that Char.isWhitespace accepts, so
        // Unicode spaces go too, unlike String.trim.
        return StringsKt.trim(text);
    }
}
