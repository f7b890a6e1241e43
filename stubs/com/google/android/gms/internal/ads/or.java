// Stand-in for com.google.android.gms.internal.ads.or of the Google Mobile Ads SDK, not the real library:
// the SDK's copy of ExoPlayer's parsable byte array, which the app's copies (mp4.boxes.BoxHeader,
// StyleHolder's var-int reader) fill and read. Only the members called: a the data, b the read position,
// c the limit; i sets the position, q reads a big-endian int, B a big-endian unsigned int.
package com.google.android.gms.internal.ads;

public class or {
    public byte[] a;
    public int b;
    public int c;

    public or(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    public final void i(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " out of 0.." + c);
        }
        this.b = position;
    }

    public final int q() {
        int value = ((a[b] & 255) << 24) | ((a[b + 1] & 255) << 16) | ((a[b + 2] & 255) << 8) | (a[b + 3] & 255);
        b += 4;
        return value;
    }

    public final long B() {
        return q() & 0xFFFFFFFFL;
    }
}
