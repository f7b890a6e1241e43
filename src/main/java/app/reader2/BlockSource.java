/*
 * Maps a block index to its Block for sequential reading.
 */
package app.reader2;

/**
 * Gives BlockReader the 1024-byte blocks of a stream by their index.
 */
public interface BlockSource {
    Block getBlock(int index);
}
