/*
 * A billing screen that holds a state flow and a products flow seeded with two Product entries. It
 * sets Compose content and hands startup, loading and back-press jobs to the activity's lifecycle
 * scope. onCreate also adds the screen name to AdState.listeners when the billing_inter config
 * flag is on.
 */
package com.test.hftq.billing;

import Ca.o_2;

import app.tools.compress.ActivityActionContent;

import Ya.z_2;

import app.splash2.AdState;

import android.os.Bundle;

import bb.F_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.applovin.impl.H1_2;

import app.helpers.BaseActivity;

import app.billing.BillingHost;
import app.billing.Product;
import billingflow.BillingLoadingJob;
import billingflow.BillingBackJob;
import billingflow.BillingInitJob;

import config.ConfigLookup;

public final class BillingActivity extends BaseActivity implements BillingHost {
    public final MutableStateFlow products;
    public final MutableStateFlow state;

    public BillingActivity() {
        this.state = F_2.b(3);
        // Each long amount is its label's price times 1000000; for example, 29990000 goes with
        // "$29.99" and 9990000 with "$9.99".
        this.products = F_2.b(o_2.W(new Product[]{new Product(3, 29990000L, "$29.99", false),
                new Product(2, 9990000L, "$9.99", false)}));
    }

    @Override
    public final void setLoading(boolean loading) {
        z_2.q(androidx.lifecycle.P_2.e(this), null, 0, new BillingLoadingJob(2, null), 3);
        // The runnable built from this activity and the flag is posted to the UI thread, so
        // setLoading can be called from any thread.
        runOnUiThread(new H1_2(3, this, loading));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        z_2.q(androidx.lifecycle.P_2.e(this), null, 0, new BillingBackJob(2, null), 3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean interEnabled = true;
        getWindow().getDecorView().setSystemUiVisibility(4610);

        ActivityActionContent content = new ActivityActionContent(this, 6);
        d.a_2.a(this, new androidx.compose.runtime.internal.ComposableLambdaImpl(1224552643, true, content));
        // interEnabled starts true and only this flag can clear it; a false flag keeps the screen
        // out of AdState.listeners.
        if (!ConfigLookup.getBoolean("billing_inter")) {
            interEnabled = false;
        }
        if (interEnabled) {
            AdState.listeners.add(getScreenName());
        }
        // The init job is handed over last, after the content and the listener registration are in
        // place.
        z_2.q(androidx.lifecycle.P_2.e(this), null, 0, new BillingInitJob(this, null), 3);
    }
}
