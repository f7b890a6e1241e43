/*
 * Pairs an int size with a long extended size; readHeader builds one after passing scratch.a with
 * offset 0 and length 8 to input.q.
 */
package mp4.boxes;

import com.google.android.gms.internal.ads.E_2;
import com.google.android.gms.internal.ads.or;

import java.io.IOException;

public final class BoxHeader {

    public int size;
    public long extendedSize;

    public BoxHeader(int size, long extendedSize) {
        this.size = size;
        this.extendedSize = extendedSize;
    }

    public static BoxHeader readHeader(E_2 input, or scratch) throws IOException {
        input.q(scratch.a, 0, 8, false);
        scratch.i(0);

        int size = scratch.q();
        long extendedSize = scratch.B();

        return new BoxHeader(size, extendedSize);
    }

    /**
     * Leaves size at 0 and extendedSize at 0 for the caller to fill.
     */
    public BoxHeader() {}
}
