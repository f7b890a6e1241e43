/*
 * Reads a byte stream from a BlockSource in 1024-byte blocks, fetching the block that contains
 * position whenever position reaches the current block's end. read returns each byte as a value
 * from 0 to 255, or 0 while atEnd is true. The constructor loads block 0 and reads initialOffset
 * bytes from it.
 */
package app.reader2;

public final class BlockReader {
    public final BlockSource source;
    public int position;
    public int blockIndex;
    public int blockEnd;
    public Block current;
    public boolean atEnd;

    public BlockReader(int initialOffset, BlockSource src) {
        // An offset of 1024 or more throws, so the skip loop below never leaves block 0.
        if (initialOffset >= 1024) {
            throw new RuntimeException(X1.a_2.i(initialOffset, "initialOffset (", ")>1024 not supported yet"));
        }
        this.source = src;
        this.position = 0;
        // Position is still 0 here, so block 0 is the one loaded. Position is then set to
        // initialOffset to match the bytes skipped. Example: with offset 10, block 0 is loaded, 10
        // bytes are read, position becomes 10 and blockEnd is 1024.
        this.loadBlock();
        this.position = initialOffset;

        // Skip the bytes before the initial offset in the first block
        int remaining;
        for (remaining = initialOffset; remaining > 0; remaining--) {
            this.current.readByte();
        }

        this.atEnd = false;
    }

    public final int read() {
        // Example: at position 1024, loadBlock sets blockIndex to 1 and blockEnd to 2048.
        if (this.position >= this.blockEnd) {
            this.loadBlock();
        }

        byte value = this.current.readByte();
        ++this.position;
        // When atEnd is true, the byte is still read and position still moves forward, but 0 is
        // returned.
        if (this.atEnd) {
            return 0;
        } else {
            // Masking with 255 turns a signed byte such as -1 into 255.
            int unsigned = value & 255;
            return unsigned;
        }
    }

    public final void loadBlock() {
        this.blockIndex = this.position / 1024;
        this.current = this.source.getBlock(this.blockIndex);
        this.blockEnd = (this.blockIndex + 1) * 1024;
    }
}
