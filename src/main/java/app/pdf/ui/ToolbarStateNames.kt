// Bridge: `a(value)` on a MutableStateFlow, as ToolbarSuspendCoroutine names it, is kotlinx.coroutines'
// MutableStateFlow.emit; it hands on to the real library (the first commit names it so).
package app.pdf.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** emit(value) under the name the first commit's Kotlin uses. */
internal suspend fun <T> MutableStateFlow<T>.a(value: T) = emit(value)
