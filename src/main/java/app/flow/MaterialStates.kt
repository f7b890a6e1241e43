// Bridge: the app.flow suspend functions copy material3's coroutines: DocStore is androidx.compose.material3.SliderState
// (loading its isDragging state, inputSource its scrollMutex, options its dragScope; ItemStore and RenderTask(.., 2)
// the onPress and onTap of its tap gestures), SliderThresholds is ButtonElevation (zeroLevel its pressed, dotLevel its
// hovered, ringLevel its focused elevation), a SliderSheet's position its target value and setPosition snapTo, and
// SyncTask the collector that keeps the interactions still going on; it hands on to the real library (the first
// commit names it so). Members that are private in the library are read from its objects.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("MaterialStates")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.SliderState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A second name for SliderState; the extensions below are declared on SliderState, so they apply
 * under either name.
 */
typealias DocStore = SliderState
/**
 * A second name for ButtonElevation, on which the three elevation readers below are declared.
 */
typealias SliderThresholds = ButtonElevation

/**
 * getDeclaredField looks only in owner itself, not its superclasses, and throws
 * NoSuchFieldException when the name is absent. A renamed field therefore fails at the first read
 * rather than at compile time, and the lookup is repeated on every call with nothing cached.
 */
private fun field(owner: Class<*>, name: String, of: Any): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(of)

/** SliderState's isDragging state. */
@Suppress("UNCHECKED_CAST")
val SliderState.loading: MutableState<Boolean>
    get() = field(SliderState::class.java, "isDragging\$delegate", this) as MutableState<Boolean>

/** SliderState's scrollMutex. */
val SliderState.inputSource: MutatorMutex
    get() = field(SliderState::class.java, "scrollMutex", this) as MutatorMutex

/** SliderState's dragScope. */
val SliderState.options: DragScope
    get() = field(SliderState::class.java, "dragScope", this) as DragScope

/** The onPress of the slider's tap gestures: state.onPress(offset). */
@Suppress("UNUSED_PARAMETER")
fun ItemStore(state: SliderState, completion: Continuation<*>?): suspend PressGestureScope.(Offset) -> Unit =
    { state.onPress(it) }

/**
 * The slider's merged tap callbacks; kind 2 is the onTap of its tap gestures (a zero move, then the
 * gesture's end action). No other kind is called.
 */
fun RenderTask(state: SliderState, kind: Int): (Offset) -> Unit {
    // Any kind other than 2 throws IllegalArgumentException with the kind in its message, when the
    // callback is created rather than when a tap occurs.
    require(kind == 2) { "RenderTask kind $kind" }
    return {
        // The zero delta is dispatched first, so the end action runs after the state has handled a
        // drag step.
        state.dispatchRawDelta(0f)
        // gestureEndAction is read when the tap fires, so the action current at that moment runs,
        // not the one present when RenderTask was called.
        state.gestureEndAction.invoke()
    }
}

/** ButtonElevation's pressed elevation. */
val ButtonElevation.zeroLevel: Float get() = field(ButtonElevation::class.java, "pressedElevation", this) as Float

/** ButtonElevation's hovered elevation. */
val ButtonElevation.dotLevel: Float get() = field(ButtonElevation::class.java, "hoveredElevation", this) as Float

/** ButtonElevation's focused elevation. */
val ButtonElevation.ringLevel: Float get() = field(ButtonElevation::class.java, "focusedElevation", this) as Float

/** Dp equality on the raw values (Dp.equals-impl0). */
fun Dp.Companion.approxEquals(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

/** The animated elevation's target value, as a state. */
val Animatable<Dp, AnimationVector1D>.position: State<Dp>
    get() {
        // this is kept in a local so that the anonymous State refers to the Animatable and not to
        // itself.
        val animatable = this
        return object : State<Dp> {
            /**
             * value reads targetValue on each access, so the state follows later animateTo and
             * snapTo calls without being rebuilt.
             */
            override val value: Dp get() = animatable.targetValue
        }
    }

/** snapTo(value). */
suspend fun Animatable<Dp, AnimationVector1D>.setPosition(value: Dp) {
    // snapTo stops any animation running on this Animatable and sets the value at once.
    snapTo(value)
}

/** An InteractionSource's interactions. */
val InteractionSource.dispatcher: Flow<Interaction> get() = interactions

/**
 * The collector of material3's elevation classes (two of them, kinds 0 and 1, merged): each hover, focus, press or
 * drag that starts goes into the list, and leaves it when it ends.
 */
@Suppress("UNUSED_PARAMETER")
class SyncTask(val source: SnapshotStateList<Interaction>, val kind: Int) : FlowCollector<Interaction> {
    /**
     * Each ending interaction removes the start object it carries, so the list holds only what is
     * still in progress. Example: Press p, then Hover h, gives [p, h], and Release(p) leaves [h].
     * An end whose start is not listed removes nothing.
     */
    override suspend fun emit(value: Interaction) {
        // Any other interaction type matches no branch and leaves the list unchanged; kind plays
        // no part in this.
        when (value) {
            is HoverInteraction.Enter -> source.add(value)
            is HoverInteraction.Exit -> source.remove(value.enter)
            is FocusInteraction.Focus -> source.add(value)
            is FocusInteraction.Unfocus -> source.remove(value.focus)
            is PressInteraction.Press -> source.add(value)
            is PressInteraction.Release -> source.remove(value.press)
            is PressInteraction.Cancel -> source.remove(value.press)
            is DragInteraction.Start -> source.add(value)
            is DragInteraction.Stop -> source.remove(value.start)
            is DragInteraction.Cancel -> source.remove(value.start)
        }
    }
}
