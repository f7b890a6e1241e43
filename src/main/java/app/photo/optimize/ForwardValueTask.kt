@file:JvmName("ForwardValueTask")

package app.photo.optimize

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

// emits the second value of the state's current pair to the target
suspend fun forwardValueTask(target: FlowCollector<Any?>, source: State<Pair<*, *>>) {
    // Only the pair's current second value is sent; later changes are not.
    target.emit(source.value.second)
}

// The block Java launches as ForwardValueTask: it runs forwardValueTask above.
fun forwardValueTaskBlock(
    target: FlowCollector<Any?>,
    source: State<Pair<*, *>>,
): suspend CoroutineScope.() -> Unit = { forwardValueTask(target, source) }
