// Stand-in for Play Billing's BillingFlowParams.Builder as R8 merged it (C4.V_2), not the real
// library: the parameters of a purchase flow that the app's inlined launch code fills and reads:
// c (extra params for the buy intent needed), d (the subscription update parameters, H2.q_2),
// f (the ProductDetailsParams list), g (the SKU details list). Only the fields read.
package C4;

public class V_2 {
    public final int kind;
    public boolean c;
    public Object d;
    public Object f;
    public Object g;

    /** kind: R8's class id of the merged class (2: the billing flow parameters). */
    public V_2(int kind, char unused) {
        this.kind = kind;
    }
}
