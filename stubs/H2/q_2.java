// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (R8-renamed into H2.q_2), not
// the real library: no old purchase is replaced (the app never sets one). Only the members called.
package H2;

public final class q_2 {
    public q_2() {
    }
}
