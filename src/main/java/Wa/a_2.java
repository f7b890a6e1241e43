// Bridge: Wa.a_2 (its member a) is kotlin.text.Charsets.UTF_8; it hands on to the real library (the first commit names it so).
package Wa;

import java.nio.charset.Charset;

/**
 * Exposes Kotlin's UTF-8 Charset as a static constant, and no instances can be made.
 */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
