/*
 * Pairs an LZW offset with an optional bit width and records in kind which constructor built it.
 * In the shared constants the offset is 2 raised to bits, for example 9 bits with 512.
 */
package lzw;

import com.google.android.gms.internal.ads.ErrorText;

public final class LzwCode {

    // 0 for the (offset, bits) form, 1 for the offset-only form; selects the toString output
    public final int kind;

    public final int offset;

    public short bits;

    /**
     * Negative offsets are rejected with ArrayIndexOutOfBoundsException, whose message comes from
     * ErrorText.concat. The two-argument constructor does no such check.
     */
    public LzwCode(int offset) {
        kind = 1;
        if (offset < 0) {
            throw new ArrayIndexOutOfBoundsException(ErrorText.concat(offset, "Illegal offset: "));
        }
        this.offset = offset;
    }

    public LzwCode(int offset, short bits) {
        kind = 0;
        this.offset = offset;
        this.bits = bits;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return String.valueOf(bits);
            default:
                return super.toString();
        }
    }
}
