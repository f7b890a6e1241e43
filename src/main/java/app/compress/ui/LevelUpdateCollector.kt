package app.compress.ui

import flow.MutableValueFlow

class LevelUpdateCollector(
    private val levelFlow: MutableValueFlow<Int>,
    private val level: Int
) {
    /**
     * Emits the level captured at construction into the shared selection flow.
     */
    suspend operator fun invoke() {
        this.levelFlow.emit(this.level)
    }
}
