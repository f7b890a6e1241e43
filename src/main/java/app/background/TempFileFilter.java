/*
 * Accepts only regular files whose name ends in .jpg in any letter case. The name is lowercased
 * with Locale.ROOT, so the match does not depend on the device language, and a directory named
 * x.jpg is rejected.
 */
package app.background;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the image-to-PDF screens' leftover files in the app cache directory (CacheCleanupTask, kind 3):
 * the camera captures CameraCaptureContract writes there as "<milliseconds>.jpg". Directories (the
 * image loader's own caches) are never picked. Only kind 3 is used.
 */
public final class TempFileFilter implements FileFilter {
    public final int kind;

    public TempFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".jpg");
    }
}
