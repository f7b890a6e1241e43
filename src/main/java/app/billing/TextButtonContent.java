/*
 * Singleton body for a TextButton's row scope. It either draws by calling g0_2.a with values
 * derived from resource ids through com.bumptech.glide.d_2 and ColorResources.getColor, or skips
 * its group when the composer allows it.
 */
package app.billing;

import androidx.compose.foundation.layout.RowScope;

import K.g0_2;

import app.imagetopdf.ColorResources;

public final class TextButtonContent implements Na.f_2 {
    public static final TextButtonContent INSTANCE;

    static {
        TextButtonContent textButtonContent = new TextButtonContent();
        INSTANCE = textButtonContent;
    }

    @Override
    public final Object f(final Object o, final Object o2, final Object o3) {
        final RowScope scope = (RowScope) o;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        // Change flags supplied by the caller. The skip decision below reads bits 0x10 and 0x01 of
        // them.
        final int intValue = ((Number) o3).intValue();
        Oa.i_2.e(scope, "$this$TextButton");
        // Skip drawing when nothing changed and the composer allows skipping
        if ((intValue & 0x11) != 0x10 || !composer.getSkipping()) {
            g0_2.a(com.bumptech.glide.d_2.A(2131952175, composer), androidx.compose.foundation.layout.c_2.h(), ColorResources.getColor(2131100538, composer), com.bumptech.glide.d_2.p(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        } else {
            composer.skipToGroupEnd();
        }
        return Ba.o_2.a;
    }
}
