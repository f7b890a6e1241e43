/*
 * Exposes text by offset: getLength bounds the valid range, and getText returns the characters
 * between two offsets.
 */
package docmodel;

/**
 * A document's text as the layout boxes see it (LayoutBox.getDocument): characters are addressed
 * by offsets from 0 to getLength(), and a box's range [startTime, endTime) is read with getText.
 */
public interface ContentModel {
    long getLength();

    /** The characters in [start, end), clamped to the text. */
    String getText(long start, long end);
}
