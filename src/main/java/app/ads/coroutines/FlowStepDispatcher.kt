/*
 * Implements FlowCollector, so one object can be a flow's terminal collector, and the constructor
 * fields pick its behaviour inside emit. The public constructor sets kind 0 and no viewModel, so
 * emit always takes the step path. The internal constructor and the top-level function leave
 * coroutine null and rely on kind 9.
 */
package app.ads.coroutines

import androidx.compose.runtime.MutableState
import app.main.ui.ListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * A collector that runs one step for each value of a flow (the app's onEach-then-collect).
 * - FlowStepDispatcher(downstream, step): runs step(value), then hands the value on to the downstream
 *   collector (cb.E_2.b, the collector that drops every value, in all the app's calls).
 * - FlowStepDispatcher(dispatcher, step) with a coroutine dispatcher (Dispatchers.Main): runs
 *   step(value) on that dispatcher.
 * - FlowStepDispatcher(allSelected, 9, viewModel): for the home screen's selected paths, sets
 *   allSelected to whether every listed file is selected (false while the list is empty).
 */
class FlowStepDispatcher<T> private constructor(
    private val target: Any?,
    private val coroutine: (suspend (T) -> Unit)?,
    private val kind: Int,
    private val viewModel: ListViewModel?,
) : FlowCollector<T> {

    constructor(dispatcher: Any, coroutine: suspend (T) -> Unit) : this(dispatcher, coroutine, 0, null)

    internal constructor(state: MutableState<Any?>, viewModel: ListViewModel, kind: Int) : this(state, null, kind, viewModel)

    override suspend fun emit(value: T) {
        // Kind 9 compares counts only. With 5 listed files, 5 selected paths give true and 4 give
        // false, and an empty file list always gives false. The value must be a Collection and
        // fileList a List, or the casts throw.
        if (kind == 9) {
            val selected = value as Collection<*>
            val listed = viewModel!!.fileList.value as List<*>
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<Any?>).value = listed.isNotEmpty() && selected.size >= listed.size
            return
        }
        // Reached only with kind other than 9, where the public constructor has supplied the step.
        val step = coroutine!!
        // A CoroutineContext target runs the step on that context and suspends until it ends. A
        // FlowCollector target runs the step and only then forwards the value, so downstream sees
        // each value after its step has finished. Any other target just runs the step.
        when (target) {
            is CoroutineContext -> withContext(target) { step(value) }
            is FlowCollector<*> -> {
                step(value)
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<T>).emit(value)
            }
            else -> step(value)
        }
    }
}

/** FlowStepDispatcher(allSelected, 9, viewModel): see the class (a function, so no type argument is needed). */
fun FlowStepDispatcher(state: MutableState<Any?>, kind: Int, viewModel: ListViewModel): FlowStepDispatcher<Any?> =
    FlowStepDispatcher(state, viewModel, kind)
