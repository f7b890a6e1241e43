/*
 * Composable content that draws the main screen. i forwards the stored modifier, view model, state
 * and launcher to UiUtils.showMainScreen, along with a flag word built from flags.
 */
package app.main.ui;

import androidx.compose.ui.Modifier;

import app.ui.UiUtils;

public final class ToolItemContent implements Na.e_2 {
    public final androidx.activity.result.ActivityResultLauncher launcher;
    public final ListViewModel viewModel;
    public final int flags;
    public final Modifier modifier;
    public final androidx.compose.runtime.MutableState state;

    public ToolItemContent(Modifier modifier, ListViewModel viewModel, androidx.compose.runtime.MutableState state, androidx.activity.result.ActivityResultLauncher launcher, int flags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.state = state;
        this.launcher = launcher;
        this.flags = flags;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set before N.d_2.U, so flags 0 becomes 1 and flags 1 stays 1.
        int oRNValue = flags | 1;
        int oRNValue2 = N.d_2.U(oRNValue);
        androidx.compose.runtime.MutableState state = this.state;
        androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
        UiUtils.showMainScreen(modifier, viewModel, state, launcher, composer, oRNValue2);
        return Ba.o_2.a;
    }
}
