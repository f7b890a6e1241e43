/*
 * Sets store.loading while an InputRequest for user input runs with the store's source, options
 * and the given mode, then clears it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.flow

import actions.InputMode
import input.InputKind
import input.InputRequest
import kotlinx.coroutines.coroutineScope

suspend fun UserInputFlow(store: DocStore, mode: InputMode) {
    store.loading.value = true
    coroutineScope(InputRequest(InputKind.UserInput, store.inputSource, mode, store.options, null))
    store.loading.value = false
}
