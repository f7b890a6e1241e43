// Bridge: text.TextAlignment is androidx.compose.ui.text.style.TextAlign (the boxed form); it hands on to the real library (the first commit names it so).
// Java cannot box a real TextAlign, so this holds its int value; the Text bridge K.g0_2 turns it into the real TextAlign.
package text;

public final class TextAlignment {
    /**
     * The int is stored exactly as passed; the constructor does not check that it names a real
     * alignment.
     */
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
