/*
 * Composable icon content with one shared instance per index from 0 to 7, each drawing a single
 * image through n5.a_2.a. i unboxes the changed mask and then either skips or draws. Only the
 * image id, description, modifier and flag word differ between cases; the null and 0.0f arguments
 * and the trailing 120 are identical in all eight.
 */
package app.main.ui;

public final class ToolIconContent implements Na.e_2 {
    /**
     * ComposeIconsPrimary wraps ITEM_0 to ITEM_3 and ComposeIconsSecondary wraps ITEM_4 to ITEM_7.
     * index is final, so each object always draws the same icon.
     */
    public static final ToolIconContent ITEM_0 = new ToolIconContent(0);
    public static final ToolIconContent ITEM_1 = new ToolIconContent(1);
    public static final ToolIconContent ITEM_2 = new ToolIconContent(2);
    public static final ToolIconContent ITEM_3 = new ToolIconContent(3);
    public static final ToolIconContent ITEM_4 = new ToolIconContent(4);
    public static final ToolIconContent ITEM_5 = new ToolIconContent(5);
    public static final ToolIconContent ITEM_6 = new ToolIconContent(6);
    public static final ToolIconContent ITEM_7 = new ToolIconContent(7);
    public final int index;

    public ToolIconContent(int index) {
        this.index = index;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        switch (index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int i = ((Number) p2).intValue();
                // The same skip rule applies in every case: a mask whose low two bits are 2, such
                // as 2 or 6, lets a skipping composer keep the old output, while 0, 1 and 3 always
                // draw.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 0 and 5 to 7 pass the literal empty description and flag word 432,
                    // while cases 1 to 4 look up a description string and pass 384. 432 is 384
                    // plus 48, bits present only alongside the constant description.
                    n5.a_2.a(a.a_2.H(2131231369, composer, 0), "", androidx.compose.foundation.layout.c_2.c, null, null, 0.0f, null, composer, 432, 120);
                }
                return Ba.o_2.a;

            case 1:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) p1;
                int i1 = ((Number) p2).intValue();
                if ((i1 & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // Cases 1 to 3 share one modifier chain, a_2.e applied to Z.i_2.a with 8 and
                    // then c_2.c, and differ only in their image and string ids.
                    n5.a_2.a(a.a_2.H(2131231434, composer1, 0), com.bumptech.glide.d_2.A(2131951899, composer1), androidx.compose.foundation.layout.a_2.e(Z.i_2.a, 8).then(androidx.compose.foundation.layout.c_2.c), null, null, 0.0f, null, composer1, 384, 120);
                }
                return Ba.o_2.a;

            case 2:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                int i2 = ((Number) p2).intValue();
                if ((i2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    n5.a_2.a(a.a_2.H(2131231415, composer2, 0), com.bumptech.glide.d_2.A(2131952194, composer2), androidx.compose.foundation.layout.a_2.e(Z.i_2.a, 8).then(androidx.compose.foundation.layout.c_2.c), null, null, 0.0f, null, composer2, 384, 120);
                }
                return Ba.o_2.a;

            case 3:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                int i3 = ((Number) p2).intValue();
                if ((i3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    n5.a_2.a(a.a_2.H(2131231417, composer3, 0), com.bumptech.glide.d_2.A(2131952205, composer3), androidx.compose.foundation.layout.a_2.e(Z.i_2.a, 8).then(androidx.compose.foundation.layout.c_2.c), null, null, 0.0f, null, composer3, 384, 120);
                }
                return Ba.o_2.a;

            case 4:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                int i4 = ((Number) p2).intValue();
                if ((i4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Unlike cases 1 to 3, case 4 applies a_2.e with 12 directly to c_2.c instead
                    // of to Z.i_2.a.
                    n5.a_2.a(a.a_2.H(2131231380, composer4, 0), com.bumptech.glide.d_2.A(2131952133, composer4), androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.c, 12), null, null, 0.0f, null, composer4, 384, 120);
                }
                return Ba.o_2.a;

            case 5:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p1;
                int i5 = ((Number) p2).intValue();
                if ((i5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Cases 5 to 7 share c_2.d on Z.i_2.a with 20 and differ only in image id.
                    n5.a_2.a(a.a_2.H(2131231336, composer5, 0), "", androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 20), null, null, 0.0f, null, composer5, 432, 120);
                }
                return Ba.o_2.a;

            case 6:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p1;
                int i6 = ((Number) p2).intValue();
                if ((i6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    n5.a_2.a(a.a_2.H(2131231384, composer6, 0), "", androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 20), null, null, 0.0f, null, composer6, 432, 120);
                }
                return Ba.o_2.a;

            // default serves index 7 and any other value, since the constructor does not check the
            // range.
            default:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) p1;
                int i7 = ((Number) p2).intValue();
                if ((i7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    n5.a_2.a(a.a_2.H(2131231383, composer7, 0), "", androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 20), null, null, 0.0f, null, composer7, 432, 120);
                }
                return Ba.o_2.a;
        }
    }
}
