/*
 * Reads a byte-array window forward in little-endian order. All reads share one cursor that only
 * advances, and the end stays fixed at offset + length. Each read checks the remaining room first,
 * so a short record throws EOFException instead of reading past the window.
 */
package Q8;

import java.io.EOFException;

/**
 * The office engine's little-endian EMF record reader, under the name util2.AppUtils.decodeBitmap
 * gives it: it reads a record's bytes in order and throws EOFException when a read passes the end.
 * Only the reads decodeBitmap makes are kept: readUnsignedByte, m (n unsigned bytes), o (an
 * unsigned 32-bit DWORD) and c (skip n bytes).
 */
public class b_2 {
    private final byte[] data;
    private int position;
    private final int end;

    /** Reads data[offset] up to data[offset + length - 1]. */
    public b_2(byte[] data, int offset, int length) {
        this.data = data;
        this.position = offset;
        this.end = offset + length;
    }

    /** One byte as 0 to 255. */
    public int readUnsignedByte() throws EOFException {
        if (position >= end) {
            throw new EOFException();
        }
        // The mask gives 0 to 255, so the byte -1 reads as 255.
        return data[position++] & 0xff;
    }

    /** The next count bytes, each as 0 to 255. */
    public int[] m(int count) throws EOFException {
        // Comparing with end - position rather than position + count keeps a huge count from
        // overflowing the sum, and a negative count fails too.
        if (count < 0 || count > end - position) {
            throw new EOFException();
        }
        int[] result = new int[count];
        for (int index = 0; index < count; index++) {
            result[index] = data[position++] & 0xff;
        }
        return result;
    }

    /** An unsigned little-endian 32-bit value (DWORD). */
    public long o() throws EOFException {
        if (end - position < 4) {
            throw new EOFException();
        }
        // The first byte is least significant, so bytes 01 02 00 00 give 513. The long masks keep
        // a high top byte positive, so FF FF FF FF gives 4294967295, not -1.
        long value = (data[position] & 0xffL) | (data[position + 1] & 0xffL) << 8
                | (data[position + 2] & 0xffL) << 16 | (data[position + 3] & 0xffL) << 24;
        position += 4;
        return value;
    }

    /** Skips count bytes (the rest of a record that is not decoded); a non-positive count skips none. */
    public void c(int count) throws EOFException {
        if (count <= 0) {
            return;
        }
        if (count > end - position) {
            throw new EOFException();
        }
        position += count;
    }
}
