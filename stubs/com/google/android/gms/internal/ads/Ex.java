// Stand-in for com.google.android.gms.internal.ads.Ex of the Google Mobile Ads SDK, not the real
// library: only the member the app's reader.worker.MainHandler calls, l (keep the first error of an
// AtomicReference, as the SDK's compareAndSet helper does).
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class Ex {
    private Ex() {
    }

    public static void l(AtomicReference reference, Object error) {
        reference.compareAndSet(null, error);
    }
}
