// Stand-in for Play Billing's requests to the billing service as R8 merged them (H2.m_2, a kind per
// request), not the real library. Run on the client's background thread:
// kind 0: the plain buy-intent request for product a of type b; returns the service's answer Bundle;
// kind 3: the product details query with parameters a (QueryProductDetailsParams) whose answer goes to
//         listener b (ProductDetailsResponseListener); returns null.
package H2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.concurrent.Callable;

public final class m_2 implements Callable<Object> {
    private final BillingClient client;
    private final Object a;
    private final Object b;
    private final int kind;

    public m_2(BillingClient client, Object a, Object b, int kind) {
        this.client = client;
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return client.internalGetBuyIntent(3, (String) a, (String) b, null);
            case 3:
                client.queryProductDetailsAsync((QueryProductDetailsParams) a, (ProductDetailsResponseListener) b);
                return null;
            default:
                throw new IllegalStateException("request kind " + kind);
        }
    }
}
