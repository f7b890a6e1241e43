/*
 * Gives a button its row content: f receives the row scope, the composer and the changed flags,
 * and either skips or emits ButtonLabel with the stored Animatable.
 */
package filelist;

import androidx.compose.runtime.Composer;

/**
 * The content of app.ui2.AppUtils.AnimatedActionButton (a Button's RowScope content lambda, kept as Na.f_2): the
 * moving gradient highlight (AppUtils.GradientIndicator) at the animated offset, with the button's word
 * (ButtonLabel).
 */
public final class ScaledButtonContent implements Na.f_2 {
    private final androidx.compose.animation.core.Animatable offset;

    public ScaledButtonContent(androidx.compose.animation.core.Animatable offset) {
        this.offset = offset;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skipping needs both the masked flags to equal 16 and the composer to allow it;
        // skipToGroupEnd then keeps what was emitted before.
        if ((((Number) changed).intValue() & 0x11) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ButtonLabelKt.ButtonLabel(offset, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
