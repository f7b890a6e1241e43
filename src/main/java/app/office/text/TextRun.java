/*
 * An immutable (start, attribute) pair of shorts with value equality and ordering by start, then
 * attribute.
 */
package app.office.text;

/**
 * One formatting run of a RichText: from character start on, the text takes attribute (a font index)
 * until the next run.
 */
public final class TextRun implements Comparable<TextRun> {
    public final short start;
    public final short attribute;

    public TextRun(short start, short attribute) {
        this.start = start;
        this.attribute = attribute;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextRun)) {
            return false;
        }
        TextRun other = (TextRun) o;
        return start == other.start && attribute == other.attribute;
    }

    @Override
    public int hashCode() {
        // start fills the high 16 bits and attribute the low 16, so distinct runs hash
        // differently: (1, 2) gives 0x00010002.
        return (start << 16) | (attribute & 0xFFFF);
    }

    @Override
    public int compareTo(TextRun other) {
        if (start == other.start) {
            // Shorts widen to int before subtracting, so the difference can't overflow.
            return attribute - other.attribute;
        }
        return start - other.start;
    }
}
