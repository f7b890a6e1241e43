// Stand-in for Play Billing's purchases-updated receiver (R8-renamed into H2.r_2), not the real
// library: it holds the client's PurchasesUpdatedListener (a). Only the members called.
package H2;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class r_2 {
    public final PurchasesUpdatedListener a;

    public r_2(PurchasesUpdatedListener a) {
        this.a = a;
    }
}
