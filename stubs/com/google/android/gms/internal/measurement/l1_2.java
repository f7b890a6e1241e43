// Stand-in for the measurement SDK's class R8 named l1_2 (com.google.android.gms.internal.measurement), not the
// real library: only its shared counter i, which the app's copy app.core.CounterIncrementer counts up.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class l1_2 {
    public static final AtomicInteger i = new AtomicInteger();

    private l1_2() {
    }
}
