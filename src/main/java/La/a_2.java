// Bridge: La.a_2 is kotlin.io.FilesKt; it hands on to the real library (the first commit names it so).
package La;

import java.io.File;

/**
 * Forwards kotlin.io file helpers as Java statics. The copy always overwrites an existing target
 * and streams through an 8192-byte buffer. The two name helpers split the file name at its last
 * dot, and resolve joins a relative path onto parent.
 */
public final class a_2 {
    private a_2() {
    }

    /** copyTo, overwriting the target */
    public static File A(File source, File target) {
        return kotlin.io.FilesKt.copyTo(source, target, true, 8192);
    }

    /** extension */
    public static String B(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }

    /** nameWithoutExtension */
    public static String C(File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }

    /** resolve */
    public static File D(File parent, String relative) {
        return kotlin.io.FilesKt.resolve(parent, relative);
    }
}
