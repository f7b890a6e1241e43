/*
 * Represents a path as an array of name parts, with value equality, a cached hash and a
 * separator-joined string form. equals and hashCode both read parts, so the array must not change
 * once the object is hashed or used as a key. If it changes, the cached hash no longer matches the
 * contents.
 */
package app.fileio;

import Y7.o_2;
import Y7.p_2;

import java.io.File;

public final class FilePath {

    public static final p_2 LOG = o_2.a(FilePath.class);

    public String[] parts;
    // Cached sum of the part hashes, computed on first use.
    public int hash;

    @Override
    public final boolean equals(Object o) {
        boolean z = false;
        // A null argument or any other class is unequal before any part is compared.
        if (o == null || o.getClass() != FilePath.class) {
            return false;
        }
        if (this == o) {
            return true;
        }
        String[] items = ((FilePath) o).parts;
        // Arrays of different lengths end early; otherwise parts are compared position by
        // position, so {a, b} and {b, a} are unequal.
        if (items.length != this.parts.length) {
            return false;
        }
        int i = 0;
        while (true) {
            if (i >= this.parts.length) {
                z = true;
                break;
            } else if (!items[i].equals(this.parts[i])) {
                break;
            } else {
                i++;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Zero also means not yet computed, so parts whose hash sum is 0, including an empty
        // array, are re-summed on every call. The sum ignores order and wraps on int overflow;
        // equal paths still produce equal hashes.
        if (this.hash == 0) {
            int i = 0;
            while (true) {
                String[] strArr = this.parts;
                if (i >= strArr.length) {
                    break;
                }
                this.hash += strArr[i].hashCode();
                i++;
            }
        }
        return this.hash;
    }

    @Override
    public final String toString() {
        // Example: parts {"a", "b"} gives "/a/b" where the separator is '/'. An empty array gives
        // just the separator.
        StringBuffer stringBuffer = new StringBuffer();
        String[] items = this.parts;
        int length = items.length;
        stringBuffer.append(File.separatorChar);
        for (int i = 0; i < length; i++) {
            stringBuffer.append(items[i]);
            if (i < length - 1) {
                stringBuffer.append(File.separatorChar);
            }
        }
        return stringBuffer.toString();
    }
}
