// Bridge: InputKind is androidx.compose.foundation.MutatePriority, and InputRequest the block of a DraggableState's
// drag that runs the drag under its mutex (MutatorMutex.mutateWith); it hands on to the real library (the first
// commit names it so).
@file:JvmName("InputRequests")

package input

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MutatorMutex compares these priorities. A new mutateWith cancels a running one of equal or lower
 * priority, and is itself cancelled when the running one's priority is higher. The drag block runs
 * with scope as its receiver only while it holds the mutex.
 */
typealias InputKind = MutatePriority

/** The coroutineScope block { mutex.mutateWith(scope, priority, block) }; completion is the decompiled null. */
@Suppress("UNUSED_PARAMETER")
fun InputRequest(
    priority: MutatePriority,
    mutex: MutatorMutex,
    block: suspend DragScope.() -> Unit,
    scope: DragScope,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { mutex.mutateWith(scope, priority, block) }
