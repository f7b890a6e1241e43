// Stand-in for the measurement SDK's shaded protobuf ByteString (com.google.android.gms.internal.measurement,
// R8-named J1_2), not the real library: an immutable byte sequence with e() its size and a(index) the byte
// at index. Only the members the app's code calls (app.ui2.AppUtils.escapeBytes).
package com.google.android.gms.internal.measurement;

public final class J1_2 {
    private final byte[] bytes;

    public J1_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** byteAt(index). */
    public byte a(int index) {
        return bytes[index];
    }

    /** size(). */
    public int e() {
        return bytes.length;
    }
}
