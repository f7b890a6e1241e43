/*
 * Composable content that draws one file-type option. i forwards y, the icon flow and the state to
 * UiUtils.showFileTypeOption, together with a flag word derived from flags. The x field selects
 * the switch branch.
 */
package app.main.ui;

import app.ui.UiUtils;

public final class ListSectionContent implements Na.e_2 {
    public final androidx.compose.runtime.MutableState state;
    public final kotlinx.coroutines.flow.MutableStateFlow icon;
    public final int flags;
    public final int y;
    public final int x;

    public ListSectionContent(int y, kotlinx.coroutines.flow.MutableStateFlow icon, androidx.compose.runtime.MutableState state, int flags, int x) {
        this.x = x;
        this.y = y;
        this.icon = icon;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        int x = this.x;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        switch (x) {
            case 0:
                // Bit 0 is set before N.d_2.U is applied, so flags 4 becomes 5 and flags 5 stays
                // 5.
                int oRNValue = flags | 1;
                int oRNValue2 = N.d_2.U(oRNValue);
                androidx.compose.runtime.MutableState state = this.state;
                UiUtils.showFileTypeOption(this.y, icon, state, composer, oRNValue2);
                return Ba.o_2.a;

            default:
                int oRNValue3 = flags | 1;
                int oRNValue4 = N.d_2.U(oRNValue3);
                androidx.compose.runtime.MutableState state2 = this.state;
                UiUtils.showFileTypeOption(this.y, icon, state2, composer, oRNValue4);
                return Ba.o_2.a;
        }
    }
}
