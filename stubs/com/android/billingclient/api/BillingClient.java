// Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: there is no
// Play Store service here, so the client answers by itself. The connection is made at once (OK);
// product details are made from the product ids asked for (see ProductDetails); the account owns no
// purchase; a purchase flow shows nothing and the user cancels (USER_CANCELED); an acknowledgement
// succeeds. Only a test's own call to setTestPurchase gives the account a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * For tests only: the purchase that the account owns from now on (null: none). The purchase flow
     * then completes with it, and queryPurchasesAsync lists it. Nothing in the app calls this.
     */
    public static void setTestPurchase(Purchase purchase) {
        BillingClientImpl.testPurchase = purchase;
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract boolean isReady();

    public abstract int getConnectionState();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    // Internals. R8 inlined the library's own launchBillingFlow and product query into the app
    // (app/billing/LaunchBillingFlow.kt, ProductDetailsLoader.kt); that copied code reaches the client's
    // internals under their R8 names, which app/billing/BillingClientInternals.kt maps onto these.

    /** The listener given to the Builder (the library's broadcast manager holds it). */
    public abstract PurchasesUpdatedListener internalPurchasesUpdatedListener();

    /** The Context given to the Builder. */
    public abstract Context internalContext();

    /** The main-thread Handler that results are posted on. */
    public abstract Handler internalUiHandler();

    /** The library's version string, sent with each request. */
    public abstract String internalLibraryVersion();

    /**
     * Runs a request to the billing service on the client's background thread; onTimeout (if any)
     * is posted on handler after timeoutMillis unless the request has finished by then.
     */
    public abstract Future<?> internalSubmit(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler handler);

    /** Hands a purchase flow's outcome (without purchases) to the listener, on the main thread. */
    public abstract void internalPostPurchasesUpdated(BillingResult result);

    /**
     * The billing service's answer to a buy-intent request: a Bundle with RESPONSE_CODE and
     * DEBUG_MESSAGE (and, on OK, BUY_INTENT), as Google Play answers it.
     */
    public abstract Bundle internalGetBuyIntent(int apiVersion, String productId, String productType, Bundle extraParams);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new BillingClientImpl(context, listener);
        }
    }
}
