/*
 * A restart callback for one renderActionItem call. The call site stores its arguments and changed
 * mask in final fields, and each rerun of the scope calls invoke, which replays the call with the
 * composer it is given.
 */
package app.tools.compress;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Recomposition of AppUtils.renderActionItem: runs it again with the same arguments and the stored changed
 * flags with bit 0 forced on (the live kind 0 of the first commit's CompressionContent, which stays out of the
 * build).
 */
public final class ActionItemRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int iconRes;
    public final int labelRes;
    public final int changedFlags;
    public final Na.a_2 onClick;

    public ActionItemRestart(Modifier modifier, int iconRes, int labelRes, int changedFlags, Na.a_2 onClick) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // changedFlags | 1 turns bit 0 on, whatever was stored: 4 becomes 5, and 5 stays 5.
        app.util2.AppUtils.renderActionItem(modifier, iconRes, labelRes, onClick, composer, N.d_2.U(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
