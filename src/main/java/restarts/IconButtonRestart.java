/*
 * Captures a home-screen card's arguments so the Compose runtime can call the card again on
 * recomposition.
 */
package restarts;

import androidx.compose.ui.Modifier;

import app.ui.UiUtils;

import kotlin.jvm.functions.Function0;

/**
 * The restart lambda of UiUtils.showIconButton (a file-type card of the home screen): a recomposition
 * reruns the card with the same arguments and the caller's changed flags (bit 0 forced on).
 */
public final class IconButtonRestart implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final Modifier modifier;
    public final Function0 onClick;
    public final int iconId;
    public final int labelId;
    public final int count;
    public final int changed;

    public IconButtonRestart(Modifier modifier, Function0 onClick, int iconId, int labelId, int count, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.iconId = iconId;
        this.labelId = labelId;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public final kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer ignored) {
        // showIconButton takes its arguments in a different order from this constructor. The ids
        // and count come first, then the flags and composer, with onClick and modifier last. Bit 0
        // is set before N.d_2.U, so changed 4 goes in as 5.
        UiUtils.showIconButton(iconId, labelId, count, N.d_2.U(changed | 1), composer, onClick, modifier);
        return kotlin.Unit.INSTANCE;
    }
}
