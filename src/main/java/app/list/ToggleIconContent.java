/*
 * Composable content chosen by kind. Kind 1 draws an icon picked from the state's Boolean; 0 and
 * any other kind show AppUtils.SortOptionsGroup with the app settings and the shared state.
 */
package app.list;

import androidx.compose.runtime.MutableState;
import app.docs.AppFlags;
import app.ui2.AppUtils;

public final class ToggleIconContent implements Na.e_2 {
    public final int kind;

    public final MutableState state;

    public ToggleIconContent(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Drawing runs unless the low two bits of the flags are 2 and the composer can
                // skip; flags 3 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    AppUtils.SortOptionsGroup(AppFlags.getSettings(), state, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Ba.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Reading the state inside composition ties this icon to it, so a change to
                    // the value redraws the icon. true gives layer and false gives contents, and a
                    // non-Boolean value fails the cast.
                    Object value = state.getValue();
                    n5.a_2.a(a.a_2.H(((Boolean) value).booleanValue() ? com.test.hftq.R.drawable.layer : com.test.hftq.R.drawable.contents, composer2, 0), "", androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 20), null, null, 0.0f, null, composer2, 432, 120);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Ba.o_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    AppUtils.SortOptionsGroup(AppFlags.getSettings(), state, composer3, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Ba.o_2.a;
        }
    }
}
