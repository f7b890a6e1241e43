// Bridge: app.io.FileUtils is kotlin.io.FilesKt; it hands on to the real library (the first commit names it so).
package app.io;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** extension */
    public static String getExtension(File file) {
        // The text after the name's last dot, so "a.tar.gz" gives "gz"; a name without a dot gives
        // an empty string.
        return kotlin.io.FilesKt.getExtension(file);
    }
}
