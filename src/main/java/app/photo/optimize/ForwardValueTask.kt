package app.photo.optimize

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

// emits the second value of the state's current pair to the target
suspend fun forwardValueTask(target: FlowCollector<Any?>, source: State<Pair<*, *>>) {
    // Only the pair's current second value is sent; later changes are not.
    target.emit(source.value.second)
}
