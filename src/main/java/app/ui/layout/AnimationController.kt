// Bridge: AnimationController is androidx.compose.ui.viewinterop.AndroidViewHolder, its dispatcher the holder's
// NestedScrollDispatcher, and the Long arguments of dispatchPreFling/dispatchPostFling packed Velocity values; it
// hands on to the real library (the first commit names it so). DelayedSignal.kt and TimedToggle.kt copy the
// coroutines that AndroidViewHolder.onNestedPreFling / onNestedFling launch.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.layout

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidViewHolder

/**
 * Every use of AnimationController in the app is the Compose view-interop holder itself, so the
 * dispatcher property and both fling functions apply to it directly.
 */
internal typealias AnimationController = AndroidViewHolder

/** The holder's own NestedScrollDispatcher (a private field of AndroidViewHolder). */
internal val AndroidViewHolder.dispatcher: NestedScrollDispatcher
    get() {
        // The holder keeps its dispatcher in a private field. The field is looked up by name on
        // every read, and the lookup is not cached.
        val field = AndroidViewHolder::class.java.getDeclaredField("dispatcher")
        // Without this, the get call below would throw IllegalAccessException on the private
        // field.
        field.isAccessible = true
        return field.get(this) as NestedScrollDispatcher
    }

/** dispatchPreFling(available) with the velocity as its packed value. */
suspend fun NestedScrollDispatcher.dispatchPreFling(available: Long): Velocity =
    dispatchPreFling(Velocity(available))

/** dispatchPostFling(consumed, available) with the velocities as their packed values. */
suspend fun NestedScrollDispatcher.dispatchPostFling(consumed: Long, available: Long): Velocity =
    dispatchPostFling(Velocity(consumed), Velocity(available))
