/*
 * Draws a circular progress arc on a Compose Canvas. The sweep is 360 degrees times the fraction,
 * the stroke is 8 dp in pixels, and the arc is fitted to the smaller side of the size held in a
 * shared state. For example, a fraction of 0.25 sweeps 90 degrees.
 */
package app.compose.wrappers;

import android.content.res.Resources;

import app.collections.Intrinsics;

import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import app.ui.UiUtils;

import androidx.compose.runtime.MutableState;

import sizes.SizeUtils;

import androidx.compose.ui.unit.IntSize;

public final class CanvasProgressLambda implements Function1 {
    /**
     * Scales the sweep linearly, so a value below 0 or above 1 gives a sweep below 0 or above 360
     * degrees.
     */
    public final float fraction;
    public final MutableState sizeState;
    public final long color;

    public CanvasProgressLambda(float fraction, MutableState sizeState, long color) {
        this.fraction = fraction;
        this.sizeState = sizeState;
        this.color = color;
    }

    @Override
    public final Object invoke(Object value) {
        DrawScope drawScope = (DrawScope) value;
        Intrinsics.requireParameter(drawScope, "$this$Canvas");
        float sweepAngle = 360 * fraction;
        // The system density converts 8 dp to pixels; at density 2 this gives a 16 px stroke.
        float strokeWidthPx = Resources.getSystem().getDisplayMetrics().density * 8.0F;
        // IntSize packs the width in the high 32 bits and the height in the low 32 bits of one
        // long.
        int widthPx = (int) (((IntSize) sizeState.getValue()).getPackedValue() >> 32);
        int heightPx = (int) (((IntSize) sizeState.getValue()).getPackedValue() & 0xffffffffL);
        // Removing one stroke width keeps the square arc inside the smaller side: a 200 by 300
        // canvas at density 2 gives 200 minus 16, which is 184.
        float canvasSize = Math.min(widthPx, heightPx) - strokeWidthPx;
        float padding = strokeWidthPx / 2;

        // Arc inset by half the stroke width so the stroke stays inside the canvas
        i0.DrawScopes.drawArc(drawScope,
            color,
            sweepAngle,
            UiUtils.packFloatPair(padding, padding),
            SizeUtils.packSize(canvasSize, canvasSize),
            1.0F,
            i0.DrawScopes.stroke(strokeWidthPx),
            null,
            3
        );
        return Unit.INSTANCE;
    }
}
