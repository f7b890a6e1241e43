// Stand-in for the Pangle mediation adapter's entry class (com.google.ads.mediation.pangle), not the real
// library: its log tag and the privacy answers (-1 while unset) that the app's copies of the adapter's
// initializer (ads.pangle) pass to the Pangle SDK. Only the members they call.
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
    private static int gdprConsent = -1;
    private static int doNotSell = -1;

    private PangleMediationAdapter() {
    }

    /**
     * Stays -1 in this stub, which has no setGDPRConsent, unlike the real adapter.
     */
    public static int getGDPRConsent() {
        return gdprConsent;
    }

    public static int getDoNotSell() {
        return doNotSell;
    }

    public static void setDoNotSell(int value) {
        doNotSell = value;
    }
}
