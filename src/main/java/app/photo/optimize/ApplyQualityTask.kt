package app.photo.optimize

import kotlinx.coroutines.flow.MutableStateFlow

// converts the float to an int and emits it to the target flow
suspend fun applyQualityTask(target: MutableStateFlow<Int>, value: Float) {
    // toInt truncates toward zero, so 79.9f gives 79; NaN gives 0.
    val q = value.toInt()
    target.emit(q)
}
