/*
 * Moves the slider sheet to targetDp, either instantly or with an animation. A non-null indication
 * from the caller decides the spec. Otherwise the threshold level the slider currently sits on
 * decides it.
 */
package app.flow

import indication.Indication
import indication.IndicationBox
import indication.IndicationFixed
import indication.IndicationLine
import indication.IndicationRing
import motion.AnimSpecs
import sheets.SliderSheet
import slider.SliderValue

suspend fun SliderSnapFlow(
    sheet: SliderSheet,
    targetDp: Float,
    snapToSteps: Boolean,
    thresholds: SliderThresholds,
    indication: Indication?,
) {
    // The position value must be a SliderValue, or this cast throws.
    val current = (sheet.position.value as SliderValue).value
    if (SliderValue.approxEquals(current, targetDp)) return

    if (!snapToSteps) {
        sheet.setPosition(SliderValue(targetDp))
        return
    }

    val atZero = SliderValue.approxEquals(current, thresholds.zeroLevel)
    val atDot = SliderValue.approxEquals(current, thresholds.dotLevel)
    val atRing = SliderValue.approxEquals(current, thresholds.ringLevel)

    // The branches are checked in order, so a value matching both zeroLevel and dotLevel counts as
    // zero.
    val next: Indication? = when {
        atZero -> IndicationFixed(0L)
        atDot -> IndicationLine()
        atRing -> IndicationRing()
        else -> null
    }

    val spec = if (indication != null) {
        // Indication subtypes not listed here give no spec, so the move is instant.
        when (indication) {
            is IndicationFixed, is IndicationBox, is IndicationLine, is IndicationRing -> AnimSpecs.fast
            else -> null
        }
    } else {
        // Example: with indication null and current at dotLevel, next is IndicationLine and the
        // move uses AnimSpecs.slow. Off every level, the slider jumps.
        when (next) {
            is IndicationFixed, is IndicationBox -> AnimSpecs.medium
            is IndicationLine -> AnimSpecs.slow
            is IndicationRing -> AnimSpecs.medium
            else -> null
        }
    }

    if (spec != null) {
        sheet.animateTo(SliderValue(targetDp), spec)
    } else {
        sheet.setPosition(SliderValue(targetDp))
    }
}
