/*
 * Holds a color and a kind, and on each call handles the argument in one of two ways using that
 * color. Kind 0 draws a dashed line on a Compose canvas. Any other kind builds a
 * SmallNativeAdContainer styled with the color.
 */
package app.convert;

import android.content.Context;
import android.graphics.DashPathEffect;

import com.test.hftq.ad.view.SmallNativeAdContainer;

public final class AdPreviewLambda implements Na.c_2 {
    public final int kind;
    public final long color;

    public AdPreviewLambda(long color, int i) {
        this.kind = i;
        this.color = color;
    }

    @Override
    public final Object g(Object obj) {
        switch (kind) {
            case 0 -> {
                // The argument is cast before use, so passing anything but a DrawScope in kind 0
                // throws ClassCastException.
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Oa.i_2.e(drawScope, "$this$Canvas");
                // The dash pattern is 10 on and 10 off, starting at phase 0.
                androidx.compose.ui.graphics.PathEffect pathEffect = new androidx.compose.ui.graphics.AndroidPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
                // Both endpoints divide the same f0.e_2.d value by f, so they share one x
                // coordinate and the line is vertical.
                float f = 2;
                // dashed vertical line through the horizontal centre
                i0.DrawScopes.K(drawScope, this.color, Qa.a_2.k(f0.e_2.d(i0.DrawScopes.O(drawScope)) / f, 0.0f), Qa.a_2.k(f0.e_2.d(i0.DrawScopes.O(drawScope)) / f, f0.e_2.b(i0.DrawScopes.O(drawScope))), 2.0f, 0, pathEffect, 1.0f, null, 3);
                return Ba.o_2.a;
            }
            default -> {
                // The default branch expects a Context, and any other argument fails at this cast.
                Context context = (Context) obj;
                Oa.i_2.e(context, "context");
                SmallNativeAdContainer smallNativeAdContainer = new SmallNativeAdContainer(context, null, 6);
                // The style is applied before the view is returned, so the caller always receives
                // a view that already carries the stored color.
                smallNativeAdContainer.setStyle(this.color);
                return smallNativeAdContainer;
            }
        }
    }
}
