/*
 * Re-runs BillingScreenKt.FeatureList with the stored modifier whenever Compose recomposes that
 * scope, using the composer it passes in. Any kind but 1 throws IllegalStateException on invoke.
 */
package aa;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.billing.BillingScreenKt;

/**
 * The app's merged recompose lambda (R8 named it aa.k_2): it runs its composable again with the
 * stored arguments. kind 1: BillingScreenKt.FeatureList(modifier).
 */
public final class k_2 implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public k_2(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changedValue) {
        if (kind != 1) {
            throw new IllegalStateException("aa.k_2 kind " + kind);
        }
        // Bit 0 is set on the stored flags before they go through N.d_2.U, so 2 becomes 3;
        // changedValue is ignored.
        BillingScreenKt.FeatureList(modifier, composer, N.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
