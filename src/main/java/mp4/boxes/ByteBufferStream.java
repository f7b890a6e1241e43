/*
 * InputStream over a byte array between position and limit; read returns each byte as a value from
 * 0 to 255, and -1 once position reaches limit.
 */
package mp4.boxes;

import java.io.InputStream;
import java.util.Objects;

public abstract class ByteBufferStream extends InputStream {
    public int position;
    public byte[] buffer;
    public int limit;

    @Override
    public final int read(byte[] b, int off, int len) {
        Objects.requireNonNull(b);
        // A negative value among off, len, off + len or the room left signals a bad range; for
        // example, off 2 and len 5 on a 6-byte array give 6 - 7 = -1 and throw.
        if ((off | len | off + len | b.length - (off + len)) < 0) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }

        int count = 0;

        int first = this.read();
        if (first == -1) {
            return -1;
        }
        b[off] = (byte) first;
        ++count;

        while (count < len) {
            int nextByte = this.read();
            if (nextByte == -1) break;
            b[off + count] = (byte) nextByte;
            ++count;
        }

        return count;
    }

    @Override
    public final long skip(long n) {
        position += (int) n;
        return n;
    }

    @Override
    public int read() {
        if (position >= limit) {
            return -1;
        }

        int data = buffer[position++] & 0xFF;

        return data;
    }
}
