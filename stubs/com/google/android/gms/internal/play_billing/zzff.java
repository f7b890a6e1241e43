// Stand-in for Google Play Billing's bundled protobuf-lite (com.google.android.gms.internal.play_billing),
// not the real library: zzff is its InvalidProtocolBufferException, thrown when a UTF-8 string in a
// message is malformed.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzff extends IOException {
    public zzff(String message) {
        super(message);
    }

    /** The "invalid UTF-8" exception. */
    public static zzff a() {
        return new zzff("Protocol message had invalid UTF-8.");
    }
}
