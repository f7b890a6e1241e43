// Bridge: the indication names are Compose foundation's interactions (androidx.compose.foundation.interaction) as
// material3's elevation code uses them: Indication is Interaction, IndicationFixed PressInteraction.Press (built from
// its packed Offset), IndicationBox DragInteraction.Start, IndicationLine HoverInteraction.Enter, IndicationRing
// FocusInteraction.Focus, and DocRepository an InteractionSource; it hands on to the real library (the first commit
// names it so).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("Interactions")

package indication

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/**
 * Any event an InteractionSource reports; the aliases below are particular kinds of it.
 */
typealias Indication = Interaction
/**
 * A press; the Release or Cancel that ends it carries this same object, so consumers pair them by
 * identity.
 */
typealias IndicationFixed = PressInteraction.Press
/**
 * A drag start, ended by a Stop or Cancel that holds it.
 */
typealias IndicationBox = DragInteraction.Start
/**
 * A hover start, ended by the Exit that holds it.
 */
typealias IndicationLine = HoverInteraction.Enter
/**
 * Focus gained, ended by the Unfocus that holds it.
 */
typealias IndicationRing = FocusInteraction.Focus
/**
 * Read-only: it exposes interactions as a flow but cannot emit them; emitting needs a
 * MutableInteractionSource.
 */
typealias DocRepository = InteractionSource

/** PressInteraction.Press(Offset(pressPosition)): a press at the packed position (0L is Offset.Zero). */
fun IndicationFixed(pressPosition: Long): PressInteraction.Press = PressInteraction.Press(Offset(pressPosition))
