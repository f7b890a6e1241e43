/*
 * Turns a confirm tap into a coroutine in the given scope, so the click returns at once.
 */
package app.compress.ui

import com.test.hftq.tools.compress.CompressionLevelSelectActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The compression screen's confirm click (CompressionScreen, kept as a Function0): it launches in scope the step to
 * the progress screen with the file's path, its password and the chosen level (ProgressLaunchContinuation).
 */
class ConfirmClickAction(
    private val scope: CoroutineScope,
    private val activity: CompressionLevelSelectActivity,
    private val filePath: String,
    private val password: String,
    private val levelFlow: MutableStateFlow<Int>,
) : () -> Any? {
    override fun invoke(): Any? {
        // levelFlow itself is passed on, so the level used is the flow's value when the step reads
        // it, not a value taken at tap time.
        scope.launch { ProgressLaunchContinuation(activity, filePath, password, levelFlow)() }
        return Unit
    }
}
