// Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: the activity
// that the launch flow starts with the service's BUY_INTENT. There is no Play purchase screen here, so
// it hands the outcome (the test's purchase, set by BillingClient.setTestPurchase, or USER_CANCELED) to
// the client that asked for the buy intent, and closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingClientImpl client = BillingClientImpl.launchingClient;
        BillingClientImpl.launchingClient = null;
        if (client != null) {
            client.completePurchaseFlow();
        } else {
            Log.w("ProxyBillingActivity", "No billing client is waiting for a purchase.");
        }
        finish();
    }
}
