// Stand-in for Play Billing's table of ready-made results (R8-renamed into H2.p_2), not the real
// library: the BillingResult each failure of the library's own code reports. Only the members called.
package H2;

import com.android.billingclient.api.BillingResult;

public final class p_2 {
    private p_2() {
    }

    /** The client is not connected to the billing service. */
    public static final BillingResult j = a(-1, "Service connection is disconnected.");
    /** The billing service did not answer in time. */
    public static final BillingResult k = a(-3, "Timeout communicating with service.");
    /** Subscriptions are not supported. */
    public static final BillingResult l = a(-2, "Client does not support subscriptions.");
    /** Extra parameters for the buy intent are not supported. */
    public static final BillingResult f = a(-2, "Client does not support extra params.");
    /** Several products in one purchase are not supported. */
    public static final BillingResult m = a(-2, "Client does not support multi-item purchases.");
    /** Offer tokens (SKU_OFFER_ID_TOKEN_LIST) are not supported. */
    public static final BillingResult n = a(-2, "Client does not support offer_id_token.");
    /** ProductDetails are not supported. */
    public static final BillingResult o = a(-2, "Client does not support ProductDetails.");
    /** No PurchasesUpdatedListener is registered. */
    public static final BillingResult q = a(5, "Please fix the input params. The PurchasesUpdatedListener is not set.");

    /** A result with this response code and debug message. */
    public static BillingResult a(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
