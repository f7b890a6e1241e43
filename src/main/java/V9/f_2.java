/*
 * Re-runs BillingScreenKt.FeatureItem whenever Compose recomposes that scope, using the modifier
 * and text resource stored at first composition and the composer Compose passes in. Any kind other
 * than 4 throws IllegalStateException on the first invoke.
 */
package V9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.billing.BillingScreenKt;

/**
 * The app's merged recompose lambda (R8 named it V9.f_2): it runs its composable again with the
 * stored arguments. kind 4: BillingScreenKt.FeatureItem(modifier, textRes).
 */
public final class f_2 implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    public final Modifier modifier;
    public final int textRes;
    public final int changed;
    public final int kind;

    public f_2(Modifier modifier, int textRes, int changed, int kind) {
        this.modifier = modifier;
        this.textRes = textRes;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changedValue) {
        if (kind != 4) {
            throw new IllegalStateException("V9.f_2 kind " + kind);
        }
        // Bit 0 is set on the stored flags before they go through N.d_2.U, so 6 becomes 7; the
        // incoming changedValue is not used.
        BillingScreenKt.FeatureItem(modifier, textRes, composer, N.d_2.U(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
