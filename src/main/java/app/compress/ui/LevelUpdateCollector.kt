/*
 * Each invocation emits the stored level into the given state flow, replacing its current value.
 */
package app.compress.ui

import kotlinx.coroutines.flow.MutableStateFlow

class LevelUpdateCollector(
    private val levelFlow: MutableStateFlow<Int>,
    private val level: Int
) {
    suspend operator fun invoke() {
        this.levelFlow.emit(this.level)
    }
}
