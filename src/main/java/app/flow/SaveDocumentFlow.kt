/*
 * Saves the document through runSave, with an ItemStore and a RenderTask both built over store.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.flow

import actions.runSave
import documents.DocumentState

suspend fun SaveDocumentFlow(document: DocumentState, store: DocStore) {
    runSave(document, ItemStore(store, null), RenderTask(store, 2), 3)
}
