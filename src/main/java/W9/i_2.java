/*
 * Re-runs BillingScreenKt.PlanCard whenever Compose recomposes that scope, using the modifier,
 * plan and selection flow stored at first composition. The constructor only stores values, and
 * invoke throws IllegalStateException for any kind but 1. The same flow object is handed back each
 * time, so the card keeps observing one selection.
 */
package W9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.billing.BillingScreenKt;
import app.billing.Product;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The app's merged recompose lambda (R8 named it W9.i_2): it runs its composable again with the
 * stored arguments. kind 1: BillingScreenKt.PlanCard(modifier, plan, selectedFlow).
 */
public final class i_2 implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    public final Modifier modifier;
    public final Product plan;
    public final MutableStateFlow selectedFlow;
    public final int changed;
    public final int kind;

    public i_2(Modifier modifier, Product plan, MutableStateFlow selectedFlow, int changed, int kind) {
        this.modifier = modifier;
        this.plan = plan;
        this.selectedFlow = selectedFlow;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changedValue) {
        if (kind != 1) {
            throw new IllegalStateException("W9.i_2 kind " + kind);
        }
        // Bit 0 is set on the stored flags before they go through N.d_2.U, so 8 becomes 9;
        // changedValue is ignored.
        BillingScreenKt.PlanCard(modifier, plan, selectedFlow, composer, N.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
