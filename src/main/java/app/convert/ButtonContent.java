/*
 * A single stateless Button row body, shared through INSTANCE, that either skips or emits one
 * g0_2.a element. That element is built from a resource string and a resource color looked up
 * through the composer.
 */
package app.convert;

import androidx.compose.foundation.layout.RowScope;

import K.g0_2;

public final class ButtonContent implements Na.f_2 {
    public static final ButtonContent INSTANCE = new ButtonContent();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        RowScope Button = (RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = ((Number) obj3).intValue();
        Oa.i_2.e(Button, "$this$Button");
        // The bit test is true when bit 0 of i is clear and bit 4 is set, e.g. i = 16. Only then,
        // and only if the composer allows skipping, is the body skipped. For i = 17 or i = 0 the
        // body always runs.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            g0_2.a(com.bumptech.glide.d_2.A(2131952257, composer), null, X9.k_2.k(2131100538, composer), com.bumptech.glide.d_2.p(20), null, K0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        }
        return Ba.o_2.a;
    }
}
