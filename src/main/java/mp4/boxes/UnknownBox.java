/*
 * Box that keeps an unparsed run of ints; parseBox reads count ints from the reader and returns a
 * new UnknownBox for the given tag, leaving this one unchanged.
 */
package mp4.boxes;

import java.io.EOFException;

import reader.TagReader;

public final class UnknownBox extends Box {
    public final int[] values;

    public UnknownBox(int tag, int[] values) {
        super(tag);
        this.values = values;
    }

    @Override
    public final Box parseBox(int tag, TagReader reader, int count) throws EOFException {
        int[] values;

        values = reader.readInts(count);

        return new UnknownBox(tag, values);
    }

    @Override
    public final String toString() {
        return "UNDEFINED TAG: " + super.tag + " length: " + values.length;
    }
}
