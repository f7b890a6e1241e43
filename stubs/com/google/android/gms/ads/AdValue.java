// Stand-in for the AdMob SDK (com.google.android.gms.ads), not the real library: the value of a
// paid event. The stand-in reports no paid events, so it creates none.
package com.google.android.gms.ads;

/**
 * Lacks AdMob's getCurrencyCode and getPrecisionType.
 */
public final class AdValue {
    private final long valueMicros;

    private AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
