package app.main.ui

import app.docs.AppFlags

suspend fun observeFlow(state: ListViewModel) {
    // Each settings emission re-sorts the list currently shown.
    AppFlags.getSettings()
        .collect(FileScanCallback(state, kind = 3))
}
