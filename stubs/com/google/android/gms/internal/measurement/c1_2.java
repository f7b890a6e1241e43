// Stand-in for Play Billing's log record builder (R8 merged it into
// com.google.android.gms.internal.measurement.c1_2), not the real library: the record of a failed
// billing call (reason code, operation, result) that the library's logger takes. The stand-in's logger
// writes it to the log; nothing is sent anywhere. Only the members called.
package com.google.android.gms.internal.measurement;

import com.android.billingclient.api.BillingResult;

public final class c1_2 {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    private c1_2(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    /** The failure record of operation (2: launch flow, 7: product query ...) for reason. */
    public static c1_2 x(int reason, int operation, BillingResult result) {
        return new c1_2(reason, operation, result);
    }

    @Override
    public String toString() {
        return "BillingApiFailure{reason=" + reason + ", operation=" + operation + ", result=" + result + "}";
    }
}
