// Stand-in for com.google.android.gms.internal.ads.E_2 of the Google Mobile Ads SDK, not the real library:
// the SDK's copy of ExoPlayer's extractor input, which the app's copies (mp4.boxes.BoxHeader) peek from.
// Only the member called: q peeks length bytes into target at offset without moving the read position;
// with allowEndOfInput, an input that ends first gives false, otherwise it throws EOFException.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface E_2 {
    boolean q(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
