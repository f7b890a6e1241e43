package app.main.ui;

import app.ui.UiUtils;

public final class ToolItemContent implements Na.e_2 {
    public final f.c_2 launcher;
    public final ListViewModel viewModel;
    public final int flags;
    public final Z.l_2 modifier;
    public final N.Y_2 state;

    public ToolItemContent(Z.l_2 modifier, ListViewModel viewModel, N.Y_2 state, f.c_2 launcher, int flags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.state = state;
        this.launcher = launcher;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        N.o_2 composer = (N.o_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 is always set: flags 0 gives 1, and flags 3 stays 3.
        int oRNValue = flags | 1;
        int oRNValue2 = N.d_2.U(oRNValue);
        N.Y_2 state = this.state;
        f.c_2 launcher = this.launcher;
        UiUtils.showMainScreen(modifier, viewModel, state, launcher, composer, oRNValue2);
        return Ba.o_2.a;
    }
}
