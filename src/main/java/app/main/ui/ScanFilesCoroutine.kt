package app.main.ui

suspend fun scanFiles(state: ListViewModel) {
    // Each new selectedTab list prunes selections that no longer match a listed file.
    state.selectedTab.collect(FileScanCallback(state, kind = 0))
}
