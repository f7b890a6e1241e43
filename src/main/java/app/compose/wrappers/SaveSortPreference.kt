/*
 * Picks the next sort mode and order from the stored pair, publishes the pair to the flow, and
 * then persists each half under its own key.
 */
package app.compose.wrappers

import kotlinx.coroutines.flow.MutableStateFlow
import app.prefs.Prefs

/**
 * 更新排序状态并保存到本地持久化存储
 * 再次点击当前模式时切换排序顺序
 *
 * @param sortModeStore 内存中的排序状态流容器（模式, 顺序）
 * @param mode 要设置的新排序模式
 */
suspend fun saveSortPreference(sortModeStore: MutableStateFlow<Pair<Int, Int>>, mode: Int) {
    val currentMode = sortModeStore.value.first
    // Example: from (2,0), mode 2 gives (2,1) and a second tap gives (2,0) again; mode 1 gives
    // (1,1); mode 3 gives (3,0).
    val (nextMode, nextOrder) = when {
        mode == currentMode -> {
            val order = sortModeStore.value.second
            when (order) {
                0 -> Pair(mode, 1)  // 切换顺序
                1 -> Pair(mode, 0)  // 再次切换回来
                else -> Pair(mode, 0) // 兜底
            }
        }
        1 == mode -> Pair(mode, 1) // 模式 1 默认顺序为 1
        else -> Pair(mode, 0) // 其他模式默认顺序为 0
    }
    sortModeStore.emit(Pair(nextMode, nextOrder))
    // These reads come after emit, so they see the pair that was just emitted.
    Prefs.putInt(sortModeStore.value.first, "KEY_FILES_SORT_MODE")
    Prefs.putInt(sortModeStore.value.second, "KEY_FILES_SORT_ORDER")
}
