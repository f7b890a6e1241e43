/*
 * Composable content that passes x, y and the action to TableLayoutter.layout, with flags put
 * through N.d_2.U after bit 0 is set, for example 2 becoming 3.
 */
package app.main.ui;

import widgets.TableLayoutter;

public final class ToolRowContent implements Na.e_2 {
    public final Na.a_2 action;
    public final int x;
    public final int y;
    public final int flags;

    public ToolRowContent(int x, int y, Na.a_2 action, int flags) {
        this.x = x;
        this.y = y;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        int oRNValue = (flags | 1) ;
        int oRNValue2 = N.d_2.U(oRNValue);
        TableLayoutter.layout(x, y, action, composer, oRNValue2);
        return Ba.o_2.a;
    }
}
