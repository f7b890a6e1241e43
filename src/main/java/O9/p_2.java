package O9;

import app.billing.BillingHost;
import app.billing.PurchaseManager;
import app.helpers.BaseActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The app's merged click action (R8 named it O9.p_2).
 * kind 4 (the billing screen's purchase button): buys the selected plan (the plan type in flow) from
 * the billing screen (target): its loading state goes on and PurchaseManager launches the flow. With
 * no activity nothing happens.
 */
public final class p_2 implements Na.a_2 {
    public final Object target;
    public final int kind;
    public final MutableStateFlow flow;

    public p_2(Object target, int kind, MutableStateFlow flow) {
        this.target = target;
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public Object b() {
        if (kind != 4) {
            throw new IllegalStateException("O9.p_2 kind " + kind);
        }
        BaseActivity activity = (BaseActivity) target;
        if (activity != null) {
            ((BillingHost) activity).setLoading(true);
            PurchaseManager.INSTANCE.launchBillingFlow(activity, ((Integer) flow.getValue()).intValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
