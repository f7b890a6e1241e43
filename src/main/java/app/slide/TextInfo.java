/*
 * Holds one mutable text; after dispose the text is null, so readers must allow for null.
 */
package app.slide;

/**
 * A text on a slide sheet: its text, released with the sheet.
 */
public class TextInfo {
    public String text;

    public TextInfo(String text) {
        this.text = text;
    }

    public void dispose() {
        text = null;
    }
}
