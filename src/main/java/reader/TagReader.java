/*
 * The stream is wrapped once in the DataInputStream kept in input, so consecutive readInts calls
 * continue where the last one stopped. A count of 0 returns an empty array without reading.
 */
package reader;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the values of a tag for mp4.boxes.Box.parseBox: count big-endian 32-bit values from a stream.
 * The end of the stream before count values throws EOFException.
 */
public class TagReader {
    public final DataInputStream input;

    public TagReader(InputStream input) {
        this.input = new DataInputStream(input);
    }

    public int[] readInts(int count) throws EOFException {
        // The array is allocated before any read, so a negative count throws
        // NegativeArraySizeException with nothing consumed.
        int[] values = new int[count];
        try {
            for (int i = 0; i < count; i++) {
                values[i] = input.readInt();
            }
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            // Any other I/O failure is rethrown as EOFException with the original as its cause, so
            // callers handle only one type.
            EOFException eof = new EOFException(e.getMessage());
            eof.initCause(e);
            throw eof;
        }
        return values;
    }
}
