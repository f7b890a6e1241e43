/*
 * A single FlowCollector that acts as a path filter, a compression result handler, a repeat
 * filter, a drop-while filter or a forwarder into another context. Each secondary constructor
 * fixes type and packs its arguments into previous, flow and extra, whose meaning depends on that
 * type. emit branches on type and casts those fields back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.tools.compress

import android.content.Intent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import com.test.hftq.tools.ToolsSuccessActivity
import com.test.hftq.tools.compress.CompressFailedActivity
import com.test.hftq.tools.progress.ToolsProgressActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.defaultAreEquivalent
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Collector whose behavior depends on [type]: 0 filters by path, 1 handles the
 * compression result, 2 drops repeated values, 3 drops values while the predicate
 * holds, anything else emits in another context.
 */
class CompressFlowCollector private constructor(
    val type: Int,
    val previous: Any?,
    val flow: Any?,
    val extra: Any?
) : FlowCollector<Any?> {

    /**
     * Type 3: previous is the shared flag, flow is the downstream collector and extra is the
     * predicate.
     */
    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<*>, predicate: suspend (Any?) -> Boolean) :
        this(3, matched, downstream, predicate)

    /**
     * Type 2: previous holds the source flow, flow the downstream collector and extra the holder
     * of the last value.
     */
    constructor(distinctFlow: Flow<*>, previousValue: Ref.ObjectRef<Any?>, downstream: FlowCollector<*>) :
        this(2, distinctFlow, downstream, previousValue)

    /**
     * The parameter order differs from the primary constructor; the arguments are moved into their
     * fields by name.
     */
    constructor(flow: Any?, extra: String, type: Int, previous: Any?) : this(type, previous, flow, extra)

    /**
     * Type 4: previous holds the thread context elements of emitContext, and extra holds a block
     * that emits to downstream.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(4, threadContextElements(emitContext), emitContext, emitTo(downstream))

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // The value passes only when its file has the path held in extra.
                if (((value as Pair<*, *>).first as File).absolutePath == (extra as String)) {
                    (flow as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                val matched = previous as Ref.BooleanRef
                // Once the flag is set, every later value passes without calling the predicate;
                // for a predicate x < 3 over 1, 2, 5, 1 the output is 5, 1.
                if (matched.element) (flow as FlowCollector<Any?>).emit(value)
                else if (!(extra as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.element = true
                    (flow as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                val processResult = value as Pair<*, *>
                processResult(processResult)
            }
            2 -> {
                val holder = extra as Ref.ObjectRef<Any?>
                val previousValue = holder.element
                // While the holder still contains the NULL marker, the value is emitted without
                // comparison, so 1, 1, 2, 1 gives 1, 2, 1.
                if (previousValue !== NULL &&
                    defaultAreEquivalent(previousValue, value)) return
                holder.element = value
                (flow as FlowCollector<Any?>).emit(value)
            }
            else -> {
                // Runs the forwarding block in the stored context without dispatching, using the
                // precomputed thread context elements.
                withContextUndispatched(
                    flow as CoroutineContext,
                    value,
                    previous as Any,
                    extra as suspend (Any?) -> Unit
                )
            }
        }
    }

    /**
     * The first element of the pair is a success flag and the second is the output path. On
     * failure, the failed screen opens with the original path from extra. On success, the progress
     * animation runs to 1 over 1000 ms after a 2 ms delay. The success screen then gets both
     * paths, and the activity finishes either way.
     */
    private suspend fun processResult(result: Pair<*, *>) {
        val animatable = flow as Animatable<Float, AnimationVector1D>
        animatable.stop()
        val activity = previous as ToolsProgressActivity
        if (!(result.first as Boolean)) {
            activity.startActivity(Intent(activity, CompressFailedActivity::class.java).putExtra("KEY_FILE_PATH", extra as String))
            activity.finish()
            return
        }
        // animateTo suspends until the animation ends, so the next screen starts only after it
        // reaches 1.
        animatable.animateTo(1f, tween(1000, 2, LinearEasing))
        activity.startActivity(
            Intent(activity, ToolsSuccessActivity::class.java)
                .putExtra("KEY_FILE_PATH", result.second as String)
                .putExtra("KEY_ORIGINAL_FILE_PATH", extra as String)
                .putExtra("KEY_SOURCE", 9))
        activity.finish()
    }
}

// Block that forwards each value to the downstream collector.
private fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
