/*
 * Wraps a call to AppUtils.MeasuredBox as a (Composer, Int) lambda that replays the captured
 * weight and modifier. It passes the stored flags with bit 0 set through updateChangedFlags on
 * each call.
 */
package app.compose.wrappers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import runtime.ComposeFlags;
import androidx.compose.runtime.Composer;

import app.ui2.AppUtils;

public final class ComposableCallLambda implements Function2 {
    public final int index;
    public final float weight;
    public final Modifier theme;

    public ComposableCallLambda(float weight, Modifier theme, int index) {
        this.weight = weight;
        this.theme = theme;
        this.index = index;
    }

    @Override
    public final Object invoke(Object nextEntry, Object parser) {
        Composer buffer = (Composer) nextEntry;
        ((Integer) parser).intValue();
        // The Int argument is ignored, and the stored flags with bit 0 forced on are used in its
        // place.
        int rawSelector = ComposeFlags.updateChangedFlags(index | 1);
        float props = weight;
        AppUtils.MeasuredBox(props, theme, buffer, rawSelector);
        return Unit.INSTANCE;
    }
}
