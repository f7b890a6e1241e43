/*
 * Draws one of two preset icons, chosen by kind, through n5.a_2.a with an empty content
 * description. It skips when the low two bits of flags are 2 and the composer allows skipping.
 * Only the two static instances below are created here.
 */
package app.tools.compress;

/** Named preset slot renderers. */
public final class IconSlotContent implements Na.e_2 {
    public final int kind;

    public IconSlotContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        if ((((Number) flags).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Ba.o_2.a;
        }
        switch (kind) {
            // Kind 0 draws the first drawable with a 16 modifier built from c_2.c.
            case 0:
                n5.a_2.a(
                        a.a_2.H(2131231336, c, 0),
                        "",
                        androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.c, 16),
                        null, null, 0.0f, null, c, 432, 120);
                break;
            // Any other kind draws the second drawable with a 24 modifier built from Z.i_2.a.
            default:
                n5.a_2.a(
                        a.a_2.H(2131231412, c, 0),
                        "",
                        androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 24),
                        null, null, 0.0f, null, c, 432, 120);
                break;
        }
        return Ba.o_2.a;
    }

    /**
     * Wrapped by ButtonComposables.iconLambda.
     */
    public static final IconSlotContent paddedIcon = new IconSlotContent(0);
    /**
     * Wrapped by IconComposables.largeIconLambda.
     */
    public static final IconSlotContent largeIcon = new IconSlotContent(1);
}
