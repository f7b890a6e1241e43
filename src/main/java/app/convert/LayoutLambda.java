/*
 * A Compose callback with two uses, chosen by kind. Kind 0 sets a graphics layer's Z rotation from
 * an Animatable, but only for the item whose index equals the shared state. Other kinds check a
 * text layout: if it has more lines than index, the size is shrunk; otherwise the fit flag is set.
 */
package app.convert;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class LayoutLambda implements Na.c_2 {
    public final int kind;
    public final int index;
    public final MutableState state;
    public final Object value;

    public LayoutLambda(int i, MutableState state, Object obj, int i2) {
        this.kind = i2;
        this.index = i;
        this.state = state;
        this.value = obj;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0 -> {
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                Oa.i_2.e(layer, "$this$graphicsLayer");
                // For example, state 2 with index 2 rotates by the Animatable's current value.
                // State 1 with index 2 gets 0, so only the matching item turns.
                layer.setRotationZ(((Number) this.state.getValue()).intValue() == this.index ? ((Number) ((androidx.compose.animation.core.Animatable) this.value).getValue()).floatValue() : 0.0f);
                return Ba.o_2.a;
            }
            default -> {
                androidx.compose.ui.text.TextLayoutResult result = (androidx.compose.ui.text.TextLayoutResult) obj;
                Oa.i_2.e(result, "result");
                androidx.compose.ui.text.MultiParagraph paragraph = result.getMultiParagraph();
                // too many lines: shrink the text size by 10%, otherwise mark it as fitting
                if (paragraph.getLineCount() > this.index) {
                    MutableState state = this.state;
                    // For example, a size read by S0.l_2.c as 20 is stored as 18, then 16.2 on the
                    // next oversize layout. The 4294967296L argument is passed to d_2.u as given.
                    long fontSize = com.bumptech.glide.d_2.u(4294967296L, S0.l_2.c(((S0.l_2) state.getValue()).a) * 0.9f);
                    state.setValue(new S0.l_2(fontSize));
                } else {
                    ((MutableState) this.value).setValue(Boolean.TRUE);
                }
                return Ba.o_2.a;
            }
        }
    }
}
