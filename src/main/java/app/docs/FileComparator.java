/*
 * Compares two (File, FileRecord) pairs by a single numeric key, boxes both keys as Long and
 * passes them to h1_2.o. sortType chooses the key once, at construction. FileSorter builds this
 * comparator with the stored sort mode whenever that mode is not 0.
 */
package app.docs;

import com.google.android.gms.internal.measurement.h1_2;
import com.test.hftq.bean.FileRecord;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

public final class FileComparator implements Comparator {

    /**
     * Fixed for the comparator's lifetime, so every comparison within one sort uses the same key.
     */
    public final int sortType;

    public FileComparator(int type) {
        this.sortType = type;
    }

    // Type 1 compares by last-modified time, any other type by recorded length
    @Override
    public final int compare(Object first, Object second) {
        Pair firstEntry = (Pair) first;
        return h1_2.o(
                Long.valueOf(this.sortType == 1 ?
                        ((File) firstEntry.getFirst()).lastModified() :
                        ((FileRecord) firstEntry.getSecond()).getLength()),
                Long.valueOf(this.sortType == 1 ?
                        ((File) ((Pair) second).getFirst()).lastModified() :
                        ((FileRecord) ((Pair) second).getSecond()).getLength())
        );
    }
}
