/*
 * Invoked with a Composer, it calls one of four composables with the stored Modifier. Kind 0 calls
 * c_2.c, 1 calls BenefitsSection, 2 calls a.a_2.a, and any other kind calls TableLayoutter.layout.
 */
package app.convert;

import androidx.compose.ui.Modifier;

import E5.TableLayoutter;

import app.billing.BillingScreenKt;

public final class ComposableDelegate implements Na.e_2 {
    public final int kind;
    public final Modifier content;
    public final int changed;

    public ComposableDelegate(Modifier content, int i, int i2) {
        this.kind = i2;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0 -> {
                // changed | 1 sets the lowest bit before N.d_2.U is applied, e.g. 6 becomes 7.
                // Every branch applies the same transform.
                com.bumptech.glide.c_2.c(this.content, composer, N.d_2.U(this.changed | 1));
                return Ba.o_2.a;
            }
            case 1 -> {
                BillingScreenKt.BenefitsSection(this.content, composer, N.d_2.U(this.changed | 1));
                return Ba.o_2.a;
            }
            case 2 -> {
                a.a_2.a(this.content, composer, N.d_2.U(this.changed | 1));
                return Ba.o_2.a;
            }
            default -> {
                TableLayoutter.layout(this.content, composer, N.d_2.U(this.changed | 1));
                return Ba.o_2.a;
            }
        }
    }
}
