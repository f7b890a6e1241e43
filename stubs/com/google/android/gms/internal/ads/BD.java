// Stand-in for com.google.android.gms.internal.ads.BD of the Google Mobile Ads SDK, not the real
// library: the SDK's copy of ExoPlayer's asynchronous MediaCodec buffer enqueuer, whose handler the
// app's reader.worker.MainHandler (kind 1) runs. Only the members read: b the codec, f the pending
// error, g the flush signal (d opens it), i the shared pool of parameters, j the secure-queue lock.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class BD {
    public static final ArrayDeque i = new ArrayDeque();
    public static final Object j = new Object();

    public MediaCodec b;
    public final AtomicReference f = new AtomicReference();
    public final Signal g = new Signal();

    public BD(MediaCodec codec) {
        this.b = codec;
    }

    /** A condition that d() opens. */
    public static final class Signal {
        public final ConditionVariable condition = new ConditionVariable();

        public void d() {
            condition.open();
        }
    }
}
