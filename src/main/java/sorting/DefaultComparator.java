/*
 * Comparator for file-list entries that orders them by the File held in each Pair's first slot.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

/**
 * The file list's default order (sort field 0): by file name, ignoring case, for entries
 * (File, FileRecord). kind is the merged comparator's selector (10 is the name order).
 */
public final class DefaultComparator implements Comparator<Object> {
    public final int kind;

    public DefaultComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        String a = ((File) ((Pair) first).getFirst()).getName();
        String b = ((File) ((Pair) second).getFirst()).getName();
        // CASE_INSENSITIVE_ORDER folds case char by char, so "b.pdf" and "B.pdf" compare as 0 and
        // "a" sorts before "B". An entry that is not a Pair holding a File fails with a
        // ClassCastException.
        return String.CASE_INSENSITIVE_ORDER.compare(a, b);
    }
}
