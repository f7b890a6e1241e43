/*
 * Restart lambda that calls BillingScreenKt.TopBar again with its saved changed value ORed with 1
 * and passed through N.d_2.U. It handles only kind 3; any other kind throws IllegalStateException
 * naming that kind.
 */
package ea;

import androidx.compose.runtime.Composer;

import app.billing.BillingScreenKt;

/**
 * The app's merged recompose lambda (R8 named it ea.e_2): it runs its composable again.
 * kind 3: BillingScreenKt.TopBar().
 */
public final class e_2 implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    public final int changed;
    public final int kind;

    public e_2(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer changedValue) {
        if (kind != 3) {
            throw new IllegalStateException("ea.e_2 kind " + kind);
        }
        // The changedValue argument is ignored; only the stored value counts.
        BillingScreenKt.TopBar(N.d_2.U(changed | 1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
