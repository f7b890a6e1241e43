/*
 * Describes a picture that is read from a stream. Subclasses supply openStream, while the final
 * resource field carries the part's URI and byte size for the code that copies it.
 */
package stream;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * A picture of a document that is read from a stream (a part of the document package): the part's
 * URI and size (resource) and how to open it. BitmapCache.cacheStream copies it to a temp file.
 */
public abstract class StreamRequest {
    public final Resource resource;

    protected StreamRequest(Resource resource) {
        this.resource = resource;
    }

    /**
     * Declared to throw IOException, so callers must handle a stream that cannot be opened.
     */
    public abstract InputStream openStream() throws IOException;

    /** The part the picture is read from. */
    public static class Resource {
        public final URI uri;
        public final long size;

        public Resource(URI uri, long size) {
            this.uri = uri;
            this.size = size;
        }

        public long getSize() {
            return size;
        }
    }
}
