package app.compose.wrappers;

import android.content.res.Resources;

import app.collections.Intrinsics;

import core.Unit;

import drawing.DrawScope;
import drawing.Stroke;

import functions.Callback;

import app.ui.UiUtils;

import runtime.MutableState;

import sizes.SizeUtils;

import unit.IntSize;

public final class CanvasProgressLambda implements Callback {
    public final float fraction;
    public final MutableState sizeState;
    public final long color;

    public CanvasProgressLambda(float fraction, MutableState sizeState, long color) {
        this.fraction = fraction;
        this.sizeState = sizeState;
        this.color = color;
    }

    @Override
    public final Object transform(Object value) {
        DrawScope drawScope = (DrawScope) value;
        Intrinsics.requireParameter(drawScope, "$this$Canvas");
        // A fraction of 0.25 sweeps 90 degrees. Values outside 0 to 1 are not clamped.
        float sweepAngle = 360 * fraction;
        // An 8 dp stroke converted to px, so at density 2 it is 16 px.
        float strokeWidthPx = Resources.getSystem().getDisplayMetrics().density * 8.0F;
        // The width sits in the upper 32 bits of the packed size and the height in the lower 32.
        int widthPx = (int) (((IntSize) sizeState.getValue()).packedValue >> 32);
        int heightPx = (int) (((IntSize) sizeState.getValue()).packedValue & 0xffffffffL);
        // For example, 300 by 200 px with a 16 px stroke gives a 184 px square. A canvas smaller
        // than the stroke gives a negative size.
        float canvasSize = Math.min(widthPx, heightPx) - strokeWidthPx;
        float padding = strokeWidthPx / 2;

        // Arc inset by half the stroke width so the stroke stays inside the canvas
        drawScope.drawArc(
            color,
            sweepAngle,
            UiUtils.packFloatPair(padding, padding),
            SizeUtils.packSize(canvasSize, canvasSize),
            1.0F,
            new Stroke(0, 0, strokeWidthPx, 0.0F, 30),
            null,
            3
        );
        return Unit.INSTANCE;
    }
}
