/*
 * Watches the given directories for files that are created or moved in. For each such event with a
 * non-empty name, it launches ChangedFileNotifier in a coroutine with this watcher.
 */
package app.filescan;

import Ya.S_2;
import Ya.z_2;

import android.os.FileObserver;

import java.util.ArrayList;
import java.util.List;

public final class DocumentWatcher extends FileObserver {
    public static final ArrayList watchers = new ArrayList();
    public final List docExtensions = Ca.o_2.W(new String[]{"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "json", "csv", "xml", "rtf", "html", "xhtml"});

    public DocumentWatcher(List paths) {
        // 384 = CREATE (256) | MOVED_TO (128)
        super(paths, 384);
    }

    @Override
    public final void onEvent(int event, String path) {
        // Only the exact CREATE or MOVED_TO values pass; path is the name relative to the watched
        // directory, and null or empty names are ignored.
        if ((event == 256 || event == 128) && path != null && path.length() != 0) {
            z_2.q(S_2.b, null, 0, ChangedFileNotifier.changedFileNotifier(path, this), 3);
        }
    }
}
