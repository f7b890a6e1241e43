/*
 * When b() runs, hands a new ShowBillingCoroutine, built from the held flow, product and
 * BillingActivity, to Ya.z_2.q together with the held scope.
 */
package app.billing;

import com.test.hftq.billing.BillingActivity;

public final class PurchaseLaunchAction implements Na.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlinx.coroutines.flow.MutableStateFlow callback;
    public final Product product;
    public final BillingActivity activity;

    public PurchaseLaunchAction(kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.MutableStateFlow callback, Product product, BillingActivity activity) {
        this.scope = scope;
        this.callback = callback;
        this.product = product;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        // A fresh ShowBillingCoroutine is built with a null continuation on every call, so
        // repeated b() calls each pass their own object.
        Ya.z_2.q(scope, null, 0, new ShowBillingCoroutine(callback, product, activity, null), 3);
        return Ba.o_2.a;
    }
}
