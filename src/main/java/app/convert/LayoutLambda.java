package app.convert;

import N.Y_2;

import graphics.K_2;

/**
 * index is compared with the state value in kind 0 and with paragraph.f in kind 1.
 */
public final class LayoutLambda implements Na.c_2 {
    public final int kind;
    public final int index;
    public final Y_2 state;
    public final Object value;

    public LayoutLambda(int i, Y_2 state, Object obj, int i2) {
        this.kind = i2;
        this.index = i;
        this.state = state;
        this.value = obj;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0 -> {
                K_2 layer = (K_2) obj;
                Oa.i_2.e(layer, "$this$graphicsLayer");
                // Only the layer whose index equals the current state value gets the animated
                // value. All other layers get 0.
                layer.c(((Number) this.state.getValue()).intValue() == this.index ? ((Number) ((w.d_2) this.value).d()).floatValue() : 0.0f);
                return Ba.o_2.a;
            }
            default -> {
                G0.B_2 result = (G0.B_2) obj;
                Oa.i_2.e(result, "result");
                G0.l_2 paragraph = result.b;
                // too many lines: shrink the text size by 10%, otherwise mark it as fitting
                if (paragraph.f > this.index) {
                    Y_2 state = this.state;
                    // Each overflow scales the size to 90%. For example, 20 becomes 18, then 16.2
                    // on a further overflow.
                    long fontSize = com.bumptech.glide.d_2.u(4294967296L, S0.l_2.c(((S0.l_2) state.getValue()).a) * 0.9f);
                    state.setValue(new S0.l_2(fontSize));
                } else {
                    ((Y_2) this.value).setValue(Boolean.TRUE);
                }
                return Ba.o_2.a;
            }
        }
    }
}
