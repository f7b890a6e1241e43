/*
 * Orders items in one of several ways picked by `kind`, and each case casts both arguments to the
 * type that kind expects, so a comparator must only be given items of its own kind. Orderings
 * include field comparisons, range lengths, file names in reverse or by a fixed-length prefix,
 * byte arrays by length and then content, float depth with a fallback, and a delegated function.
 */
package app.background;

import E5.b0_2;

import N.M_2;

import java.io.File;
import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public final int kind;

    public SortingComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                b0_2 attribute = (b0_2) first;
                b0_2 attribute2 = (b0_2) second;
                return ((E5.A_2) attribute).a.compareTo(((E5.A_2) attribute2).a);
            case 1:
                // Compares by the distance between the two ends of each range
                kotlin.Pair range = (kotlin.Pair) first;
                kotlin.Pair range2 = (kotlin.Pair) second;
                int intValue = ((Number) range.getFirst()).intValue();
                int intValue2 = ((Number) range.getSecond()).intValue();
                int intValue3 = ((Number) range2.getFirst()).intValue();
                // Example: (2,5) against (1,3) gives (5-2)-(3-1) = 1, so the first range sorts
                // after the second.
                return (intValue2 - intValue) - (((Number) range2.getSecond()).intValue() - intValue3);
            case 2:
                File file = (File) first;
                File file2 = (File) second;
                // The arguments are swapped, which gives descending name order: "b.txt" sorts
                // before "a.txt".
                return file2.getName().compareTo(file.getName());
            case 3:
                // Compares only the fixed-length prefix of the file names
                File file3 = (File) first;
                File file4 = (File) second;
                String name = file3.getName();
                int i = H5.a_2.f;
                // A name shorter than H5.a_2.f makes substring throw
                // StringIndexOutOfBoundsException.
                return name.substring(0, i).compareTo(file4.getName().substring(0, i));
            case 4:
                return Oa.i_2.f(((M_2) first).b, ((M_2) second).b);
            case 5:
                byte[] bArr = (byte[]) first;
                byte[] bArr2 = (byte[]) second;
                // Length decides first, so {9} sorts before {1,2} (result -1) whatever the
                // contents.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i2 = 0; i2 < bArr.length; i2++) {
                    byte b = bArr[i2];
                    byte b2 = bArr2[i2];
                    if (b != b2) {
                        // Java bytes are signed, so (byte)0x80, which is -128, sorts before 0x01.
                        return b - b2;
                    }
                }
                return 0;
            case 6:
                y0.D_2 node = (y0.D_2) first;
                y0.D_2 node2 = (y0.D_2) second;
                float f = node.y.r.z;
                float f2 = node2.y.r.z;
                // Equal z values fall back to comparing the nodes' s() results.
                return f == f2 ? Oa.i_2.f(node.s(), node2.s()) : Float.compare(f, f2);
            default:
                return ((Number) z0.D_2.d.i(first, second)).intValue();
        }
    }
}
