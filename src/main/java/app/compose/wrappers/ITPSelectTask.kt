/*
 * Hands one chosen sort mode, with the store it updates, to saveSortPreference, which holds the
 * whole rule.
 */
package app.compose.wrappers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The sort choice that CoroutineLauncher (mode 0) launches: it saves mode as the file list's sort preference
 * (saveSortPreference: the same mode flips the order). completion is the unused continuation of the compiled
 * lambda's constructor.
 */
class ITPSelectTask(
    private val sortModeStore: MutableStateFlow<*>,
    private val mode: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because the cast is unchecked, a store of another type fails only when a value is read
        // back as a pair.
        @Suppress("UNCHECKED_CAST")
        saveSortPreference(sortModeStore as MutableStateFlow<Pair<Int, Int>>, mode)
    }
}
