/*
 * Supplies the content of a Button row. It receives the RowScope and draws one element through
 * K.g0_2.a, using a looked-up resource string and a colour from ColorResources. It is skipped when
 * Compose allows.
 */
package app.tools.compress;

import app.imagetopdf.ColorResources;

public final class ButtonContent implements Na.f_2 {
    /**
     * The single shared instance, wrapped by ButtonComposables.buttonLambda.
     */
    public static final ButtonContent INSTANCE = new ButtonContent();

    @Override
    public final Object f(Object scope, Object composerObj, Object flags) {
        Oa.i_2.e((androidx.compose.foundation.layout.RowScope) scope, "$this$Button");
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // With mask 17, a result of 16 means no input changed, so when the composer may skip, the
        // body is skipped.
        if ((((Number) flags).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            K.g0_2.a(
                    com.bumptech.glide.d_2.A(2131952257, composer), null,
                    ColorResources.colorResource(2131100538, composer),
                    com.bumptech.glide.d_2.p(20), null,
                    K0.k_2.h, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026);
        }
        return Ba.o_2.a;
    }
}
