// Stand-in for com.google.android.gms.internal.ads.AD of the Google Mobile Ads SDK, not the real
// library: the SDK's copy of ExoPlayer's queued-input-buffer parameters (MessageParams), which the
// app's reader.worker.MainHandler (kind 1, the SDK's buffer enqueuer handler) reads. Only the fields
// read: a buffer index, b size, c crypto info, d presentation time (us), e flags.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public class AD {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;

    public AD() {
    }
}
