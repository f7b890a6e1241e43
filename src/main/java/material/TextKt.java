// Bridge: material.TextKt is androidx.compose.material3.TextKt (Text); it hands on to the real library (the first commit names it so).
package material;

/** text(...) is MaterialText.text, the compiled form of K.g0_2.a (this is an alias of that class). */
public final class TextKt extends MaterialText {
    /**
     * Private constructor: this class only re-exposes MaterialText's static text() under another
     * name.
     */
    private TextKt() {
    }
}
