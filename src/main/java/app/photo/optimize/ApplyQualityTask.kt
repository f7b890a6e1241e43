@file:JvmName("ApplyQualityTask")

package app.photo.optimize

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope

// converts the float to an int and emits it to the target flow
suspend fun applyQualityTask(target: MutableStateFlow<Int>, value: Float) {
    // toInt truncates toward zero, so 79.9f gives 79; NaN gives 0.
    val q = value.toInt()
    target.emit(q)
}

// The block Java launches as ApplyQualityTask: it runs applyQualityTask above.
fun applyQualityTaskBlock(
    target: MutableStateFlow<Int>,
    value: Float,
): suspend CoroutineScope.() -> Unit = { applyQualityTask(target, value) }
