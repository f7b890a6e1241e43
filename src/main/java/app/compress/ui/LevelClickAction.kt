/*
 * Turns a level tap into a coroutine in the given scope that records that level.
 */
package app.compress.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A compression level row's click (CompressionLevelOption, kept as a Function0): it launches in scope the emit of
 * level into the shared selection flow (LevelUpdateCollector).
 */
class LevelClickAction(
    private val scope: CoroutineScope,
    private val levelFlow: MutableStateFlow<Int>,
    private val level: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // If scope is already cancelled the coroutine never runs, so the tap changes nothing.
        scope.launch { LevelUpdateCollector(levelFlow, level)() }
        return Unit
    }
}
