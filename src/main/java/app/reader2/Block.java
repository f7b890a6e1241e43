/*
 * Holds a block's bytes and a read cursor; each readByte returns one byte and advances.
 */
package app.reader2;

/**
 * One block of a stream that BlockReader reads byte by byte from its start.
 */
public final class Block {
    public final byte[] data;
    public int position;

    public Block(byte[] data) {
        this.data = data;
    }

    public byte readByte() {
        return data[position++];
    }
}
