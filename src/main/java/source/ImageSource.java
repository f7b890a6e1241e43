/*
 * Plain holder of a picture file's path and type; both fields are public and mutable, and getType
 * just returns type.
 */
package source;

/**
 * A picture of a document that is already a file: its path and its type (the type ImageRenderer
 * decodes it by: 2 and 3 are converted to a bitmap of the drawn size, the others decoded as they
 * are). BitmapCache.indexSource gives it an index in the document's picture list.
 */
public class ImageSource {
    /**
     * Filesystem path of the already-written picture; nothing here checks that it exists.
     */
    public String path;
    public int type;

    public ImageSource(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
