/*
 * Keeps one process-wide billing client and its surrounding state in static fields.
 * getOrCreateClient builds the client lazily from RBApplication.instance and registers
 * onPurchasesUpdated as its listener. That listener acknowledges each returned purchase, or else
 * updates the loading flag of the last host given to launchBillingFlow. launchBillingFlow stores
 * that host in a weak reference before the flow starts, so later callbacks can reach it without
 * keeping the activity alive. Connecting and loading product details are separate static entry
 * points.
 */
package app.billing;

import Ya.H_2;
import Ya.S_2;

import android.app.Activity;
import android.text.TextUtils;

import app.background.TaskRunnable;
import app.docs.AppLog;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.test.hftq.application.RBApplication;
import com.test.hftq.billing.BillingActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseManager {
    public static ProductDetails productDetails;
    /**
     * Held weakly so a finished activity can still be collected. onPurchasesUpdated null-checks
     * both the reference and what it points to.
     */
    public static WeakReference<BillingHost> activityRef;
    public static boolean isReady;
    /**
     * Built at most once by getOrCreateClient and shared by every call here. It stays null while
     * RBApplication.instance is null.
     */
    public static BillingClient client;
    public static int state;
    public static final PurchaseManager INSTANCE;

    static {
        PurchaseManager purchaseManager = new PurchaseManager();
        INSTANCE = purchaseManager;
    }

    /** INSTANCE, under the name the Kotlin callers use. */
    public static final PurchaseManager instance = INSTANCE;
    /** Connection attempts made since the last reset (callers reset it to 0 before a new start). */
    public static int retryCount;

    /**
     * Connects the billing client on the IO dispatcher (BillingConnector.connect); a setup that does
     * not answer OK is tried again, up to 3 attempts in all, counted in retryCount.
     */
    public static void runOnIoDispatcher() {
        Ya.z_2.q(S_2.b, H_2.b, 0, (scope, continuation) -> {
            Object outcome = Ya.z_2.u(Fa.j.b, BillingConnector.billingConnector());
            // Counted after each attempt. After a failed first attempt retryCount is 1, so a retry
            // follows. After a failed third attempt it is 3, and the chain stops.
            retryCount++;
            // Any outcome that is not a BillingResult with response code 0 counts as a failure.
            boolean connected = outcome instanceof BillingResult && ((BillingResult) outcome).getResponseCode() == 0;
            if (!connected && retryCount < 3) {
                runOnIoDispatcher();
            }
            return kotlin.Unit.INSTANCE;
        }, 2);
    }

    /**
     * Loads the subscription's product details (ProductDetailsLoader), blocking the calling
     * background thread until the loader has answered; the loader keeps them for the next launch.
     */
    public static void queryProductDetails() {
        BillingClient billingClient = INSTANCE.getOrCreateClient();
        // There is no client before the application instance exists, so nothing is loaded in that
        // case.
        if (billingClient == null) {
            return;
        }
        // Only logs whatever the loader resumes it with, under the BillingManager tag.
        kotlin.coroutines.Continuation<Object> answer = new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return Fa.j.b;
            }

            @Override
            public void resumeWith(Object products) {
                AppLog.log("BillingManager", "products: " + products);
            }
        };
        Ya.z_2.u(Fa.j.b, (scope, continuation) -> new ProductDetailsLoader(billingClient, (kotlin.coroutines.Continuation) answer).load((kotlin.coroutines.Continuation) continuation));
    }

    /**
     * Passes BillingConnector's block to Ya.z_2.z with H_2.b and the caller's continuation. Unlike
     * runOnIoDispatcher, it neither retries nor touches retryCount.
     */
    public static final Object connect(Ha.j continuation) {
        return Ya.z_2.z(H_2.b, BillingConnector.billingConnector(), continuation);
    }

    public static void acknowledgePurchase(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        // A purchase that is already acknowledged sends no request.
        if (!purchase.isAcknowledged()) {
            String token = purchase.getPurchaseToken();
            // A missing token throws before any client is looked up.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams.Builder acknowledgeParams = AcknowledgePurchaseParams.newBuilder();
            acknowledgeParams.setPurchaseToken(token);
            BillingClient billingClient = INSTANCE.getOrCreateClient();
            // Without a client the acknowledgement is dropped. When a client exists, the request's
            // result goes to TaskRunnable.handleBillingResult.
            if (billingClient != null) {
                TaskRunnable taskRunnable = new TaskRunnable(purchase, 26);
                billingClient.acknowledgePurchase(acknowledgeParams.build(), taskRunnable::handleBillingResult);
            }
        }
    }

    public final BillingClient getOrCreateClient() {
        if (client == null) {
            RBApplication application = RBApplication.instance;
            if (application == null) {
                return null;
            }
            // Purchase results reach onPurchasesUpdated through the listener set here.
            client = BillingClient.newBuilder(application).setListener(this::onPurchasesUpdated).enablePendingPurchases().build();
        }
        return client;
    }

    public final void launchBillingFlow(Activity activity, int id) {
        Oa.i_2.e(activity, "activity");
        // The activity must implement BillingHost, and on the no-client path it must also be a
        // BillingActivity, or the casts throw ClassCastException.
        BillingHost ref = (BillingHost) activity;
        // Stored before the client check, so even a launch that fails for lack of a client
        // replaces the previous host.
        activityRef = new WeakReference<>(ref);
        BillingClient billingClient = getOrCreateClient();
        if (billingClient == null) {
            ((BillingActivity) ref).setLoading(false);
            return;
        }
        Ya.z_2.q(S_2.b, null, 0, LaunchBillingFlow.launchBillingFlowBlock(id, ref, billingClient, activity), 3);
    }

    public final void onPurchasesUpdated(BillingResult result, List list) {
        Oa.i_2.e(result, "result");
        // Acknowledges only when the code is 0 and the list is non-empty. Any other code, or a
        // null or empty list, goes to the host branch.
        if (result.getResponseCode() == 0 && list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                acknowledgePurchase((Purchase) iterator.next());
            }
        } else {
            WeakReference<BillingHost> ref = activityRef;
            if (ref != null) {
                BillingHost host = ref.get();
                if (host != null) {
                    // Loading stays on only for code 1. Code 0 with an empty list, and every other
                    // code, turns it off.
                    boolean loading = result.getResponseCode() == 1;
                    ((BillingActivity) host).setLoading(loading);
                }
            }
        }
    }
}
