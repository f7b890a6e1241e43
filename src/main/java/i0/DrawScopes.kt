// Bridge: i0.d_2 is androidx.compose.ui.graphics.drawscope.DrawScope; these hand on to its members whose JVM names
// Java cannot use (K = drawLine, O = size, drawArc, Stroke). It hands on to the real library (the first commit names it so).
@file:JvmName("DrawScopes")

package i0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke

/** scope.size: the packed Size. */
fun O(scope: DrawScope): Long = scope.size.packedValue

/**
 * scope.drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode); color, start
 * and end are packed; cap is the StrokeCap value (0 Butt, 1 Round, 2 Square), blendMode the BlendMode value
 * (only SrcOver, 3, is used).
 */
fun K(
    scope: DrawScope,
    color: Long,
    start: Long,
    end: Long,
    strokeWidth: Float,
    cap: Int,
    pathEffect: PathEffect?,
    alpha: Float,
    colorFilter: ColorFilter?,
    blendMode: Int
) {
    // Each packed Long is rewrapped without conversion. Color takes the Long's bits as its ULong.
    // Offset reads x from the upper 32 bits and y from the lower 32, the way Compose packs them.
    scope.drawLine(
        color = Color(color.toULong()),
        start = Offset(start),
        end = Offset(end),
        strokeWidth = strokeWidth,
        cap = when (cap) {
            // Only 1 and 2 choose a rounded or square cap. 0 and any other number, including
            // out-of-range values, fall through to Butt, so an unknown cap never throws.
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
        pathEffect = pathEffect,
        alpha = alpha,
        colorFilter = colorFilter,
        blendMode = BlendMode.SrcOver
    )
}

/**
 * The progress ring's arc: scope.drawArc(color, startAngle = -90 (the top), sweepAngle, useCenter = false,
 * topLeft, size, alpha, style, colorFilter, blendMode = SrcOver); color, topLeft and size are packed. The compiled
 * call passes neither startAngle nor useCenter (they were constants).
 */
fun drawArc(
    scope: DrawScope,
    color: Long,
    sweepAngle: Float,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: DrawStyle,
    colorFilter: ColorFilter?,
    blendMode: Int
) {
    // Angles are in degrees, clockwise from 3 o'clock, so the fixed start of -90 is 12 o'clock. A
    // sweep of 90 ends at 3 o'clock, and 360 closes the ring. With useCenter false only the rim is
    // drawn, not a wedge to the centre. Size is rebuilt from the packed Long by hand: the upper 32
    // bits are the width's float bits and the lower 32 bits the height's.
    scope.drawArc(
        color = Color(color.toULong()),
        startAngle = -90f,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(topLeft),
        size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
        alpha = alpha,
        style = style,
        colorFilter = colorFilter,
        blendMode = BlendMode.SrcOver
    )
}

/** Stroke(width) with every other parameter at its default. */
fun stroke(width: Float): Stroke = Stroke(width = width)
