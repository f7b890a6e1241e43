// Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: the client
// that BillingClient.Builder makes (see BillingClient for what it answers). Calls answer on the
// calling thread at once; the outcome of a purchase flow comes on the main thread, as after the
// Play screen closes. Each call is logged under the tag "BillingClient".
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

final class BillingClientImpl extends BillingClient {
    private static final String TAG = "BillingClient";

    /** Set only by BillingClient.setTestPurchase. */
    static volatile Purchase testPurchase;

    /** The client whose buy intent ProxyBillingActivity answers (the last one asked for one). */
    static volatile BillingClientImpl launchingClient;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PlayBillingLibrary-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private volatile int connectionState = ConnectionState.DISCONNECTED;

    BillingClientImpl(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // The library binds to Google Play's billing service and reports setup once that
        // connection is made, but here the state turns CONNECTED at once and the listener always
        // gets OK, so no failure, retry or disconnect is ever reported.
        connectionState = ConnectionState.CONNECTED;
        Log.i(TAG, "startConnection: connected (stand-in, no Play Store)");
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    @Override
    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            // The library returns details only for products set up in Google Play and leaves
            // unknown ids out of the list, but here every requested id gets details, whatever it
            // is.
            details.add(new ProductDetails(product.productId, product.productType));
        }
        Log.i(TAG, "queryProductDetailsAsync: " + details);
        listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!isReady()) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        Purchase owned = testPurchase;
        List<Purchase> purchases = owned == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(owned));
        Log.i(TAG, "queryPurchasesAsync(" + params.getProductType() + "): " + purchases.size() + " purchase(s)");
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult failure = disconnected();
            purchasesUpdatedListener.onPurchasesUpdated(failure, null);
            return failure;
        }
        final Purchase owned = testPurchase;
        Log.i(TAG, "launchBillingFlow: " + (owned == null ? "no purchase screen; the user cancels" : "the test's purchase"));
        // The library opens Google Play's purchase screen and reports when that screen closes, but
        // here the activity and params are not used and nothing opens; the outcome is posted, so
        // the listener runs after this call has returned OK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owned == null) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), new ArrayList<>(Collections.singletonList(owned)));
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        String token = params.getPurchaseToken();
        if (token.isEmpty()) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token."));
            return;
        }
        // The library sends the token to Google Play's billing service, but here any non-empty
        // token is answered OK, whether or not it matches the test's purchase.
        Purchase owned = testPurchase;
        if (owned != null && token.equals(owned.getPurchaseToken()) && !owned.isAcknowledged()) {
            try {
                JSONObject json = new JSONObject(owned.getOriginalJson());
                json.put("acknowledged", true);
                testPurchase = new Purchase(json.toString(), "");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        Log.i(TAG, "acknowledgePurchase: OK");
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    }

    @Override
    public PurchasesUpdatedListener internalPurchasesUpdatedListener() {
        return purchasesUpdatedListener;
    }

    @Override
    public Context internalContext() {
        return context;
    }

    @Override
    public Handler internalUiHandler() {
        return uiHandler;
    }

    @Override
    public String internalLibraryVersion() {
        return "6.0.1";
    }

    @Override
    public Future<?> internalSubmit(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<?> future = executor.submit(request);
        if (onTimeout != null) {
            Handler target = handler != null ? handler : uiHandler;
            target.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    @Override
    public void internalPostPurchasesUpdated(BillingResult result) {
        uiHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
    }

    /**
     * There is no Play purchase screen: without a test's purchase the user cancels (USER_CANCELED);
     * with one the answer is OK and ProxyBillingActivity completes the flow with it.
     */
    @Override
    public Bundle internalGetBuyIntent(int apiVersion, String productId, String productType, Bundle extraParams) {
        Bundle answer = new Bundle();
        if (testPurchase == null) {
            Log.i(TAG, "getBuyIntent(" + apiVersion + ", " + productId + ", " + productType + "): no purchase screen; the user cancels");
            answer.putInt("RESPONSE_CODE", BillingResponseCode.USER_CANCELED);
            answer.putString("DEBUG_MESSAGE", "User canceled.");
        } else {
            Log.i(TAG, "getBuyIntent(" + apiVersion + ", " + productId + ", " + productType + "): the test's purchase");
            launchingClient = this;
            answer.putInt("RESPONSE_CODE", BillingResponseCode.OK);
            answer.putString("DEBUG_MESSAGE", "");
        }
        return answer;
    }

    /** ProxyBillingActivity's outcome: the test's purchase (OK), or USER_CANCELED when there is none. */
    void completePurchaseFlow() {
        final Purchase owned = testPurchase;
        uiHandler.post(() -> {
            if (owned == null) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), new ArrayList<>(Collections.singletonList(owned)));
            }
        });
    }
}
