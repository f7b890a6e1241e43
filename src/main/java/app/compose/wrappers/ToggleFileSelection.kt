/*
 * Adds or removes the file's absolute path by editing a copy of the set and emitting that copy, so
 * the flow receives a new set instead of a changed one.
 */
package app.compose.wrappers

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 切换文件选中状态
 * 如果文件已选中则取消选中，否则将其添加到选中集合中
 *
 * @param selectedFiles 包含所有已选文件绝对路径的状态流
 * @param file 要操作的文件对象
 */
suspend fun toggleFileSelection(
    selectedFiles: MutableStateFlow<Set<String>>,
    file: File
) {
    val currentSelected = selectedFiles.value.toMutableSet()
    if (currentSelected.contains(file.absolutePath)) {
        currentSelected.remove(file.absolutePath)
    } else {
        currentSelected.add(file.absolutePath)
    }
    selectedFiles.emit(currentSelected)
}
