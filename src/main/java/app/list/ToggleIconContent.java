package app.list;

import N.Y_2;
import app.docs.AppFlags;
import app.ui2.AppUtils;

/**
 * Kind 1 draws an icon chosen by the Boolean state. Every other kind draws SortOptionsGroup with
 * the same state and the settings.
 */
public final class ToggleIconContent implements Na.e_2 {
    public final int kind;

    public final Y_2 state;

    public ToggleIconContent(Y_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                N.o_2 composer = (N.o_2) obj;
                // The composable is drawn unless the low two bits of the flags are 2 and
                // composer.y() is true, in which case composer.M() runs instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    AppUtils.SortOptionsGroup(AppFlags.getSettings(), state, composer, 48);
                } else {
                    composer.M();
                }
                return Ba.o_2.a;
            case 1:
                N.o_2 composer2 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    Object value = state.getValue();
                    // A true state picks the layer drawable and false picks contents, sized 20.
                    // The state must hold a non-null Boolean.
                    n5.a_2.a(a.a_2.H(((Boolean) value).booleanValue() ? com.test.hftq.R.drawable.layer : com.test.hftq.R.drawable.contents, composer2, 0), "", androidx.compose.foundation.layout.c_2.d(Z.i_2.a, 20), null, null, 0.0f, null, composer2, 432, 120);
                } else {
                    composer2.M();
                }
                return Ba.o_2.a;
            default:
                N.o_2 composer3 = (N.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.y()) {
                    AppUtils.SortOptionsGroup(AppFlags.getSettings(), state, composer3, 48);
                } else {
                    composer3.M();
                }
                return Ba.o_2.a;
        }
    }
}
