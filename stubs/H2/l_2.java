// Stand-in for Play Billing's buy-intent request with extra parameters (R8-renamed into H2.l_2), not
// the real library: run on the client's background thread, it asks the billing service for the buy
// intent of one product and returns the service's answer Bundle (see BillingClient.internalGetBuyIntent).
package H2;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

public final class l_2 implements Callable<Bundle> {
    private final BillingClient client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final Object flowParams;
    private final Bundle extraParams;

    public l_2(BillingClient client, int apiVersion, String productId, String productType, Object flowParams, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.flowParams = flowParams;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return client.internalGetBuyIntent(apiVersion, productId, productType, extraParams);
    }
}
