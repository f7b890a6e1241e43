/*
 * Holds one cached picture's record as plain public fields that other classes read and write
 * directly; setSize only assigns the size.
 */
package app.image;

/**
 * One picture of a document in BitmapCache's list: the file it is in (path; null when it could not
 * be written or failed to draw), its type (6 once ImageRenderer has scheduled a converted copy and
 * path names that copy), its bytes while not yet written to a file, and its size in bytes.
 */
public class CacheEntry {
    public String path;
    public byte type;
    public byte[] bytes;
    public long size;

    public void setSize(long size) {
        this.size = size;
    }
}
