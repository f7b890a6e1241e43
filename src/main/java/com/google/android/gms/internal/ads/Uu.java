// The app's Runnables that R8 merged into the AdMob SDK's class com.google.android.gms.internal.ads.Uu
// (so the app creates it under that name, by kind). Only the app's kind the app's code creates is
// written: 29, SettingsActivity's title fit (below API 26); and 20, Play Billing's product query
// timeout (library code of the billing stand-in's family, R8 merged it here). Not the SDK's class.
package com.google.android.gms.internal.ads;

import android.util.TypedValue;
import android.widget.TextView;

import com.test.hftq.settings.SettingsActivity;

import kotlin.jvm.internal.Ref;

/**
 * Does one of two jobs, picked by kind. Target and arg are cast to the types that kind needs, so a
 * mismatched pair fails with ClassCastException only when the runnable runs.
 */
public final class Uu implements Runnable {
    private final Object target;
    private final int kind;
    private final Object arg;

    public Uu(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29: {
                // The title starts at the held size (24sp) and shrinks one sp per layout pass until it
                // fits on one line (not below 12sp), re-posting itself after each change.
                TextView title = ((SettingsActivity) target).getTitleText();
                // The FloatRef is the same object on every re-post, so each run continues from the
                // size the previous run left.
                Ref.FloatRef size = (Ref.FloatRef) arg;
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.element);
                // Example: starting from 24, a title that fits on one line only at 21sp is set to
                // 24, 23, 22 and 21, re-posting three times; a title still wrapping at 12sp stays
                // at 12.
                if (title.getLineCount() > 1 && size.element > 12f) {
                    size.element -= 1f;
                    title.post(this);
                }
                return;
            }
            case 20: {
                // Play Billing's product query timeout (R8 merged it here too; app/billing/
                // ProductDetailsLoader.kt posts it with the client as target and its f6.c_2
                // listener as arg): the failure is logged and the listener gets the timeout result
                // with an empty list.
                com.android.billingclient.api.BillingResult timeout = H2.p_2.k;
                app.billing.BillingLogger.INSTANCE.q(com.google.android.gms.internal.measurement.c1_2.x(24, 7, timeout));
                ((f6.c_2) arg).o(timeout, new java.util.ArrayList<>());
                return;
            }
            default:
                // Any kind other than 29 or 20 throws, and it does so when the runnable runs, not
                // when it is constructed.
                throw new IllegalStateException("Uu kind " + kind);
        }
    }
}
