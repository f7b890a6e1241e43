/*
 * Emits an empty string on the sheet's events; ClickDispatcher kind 1 launches this.
 */
package app.files.rename

suspend fun RetryCoroutine(owner: RenameBottomSheet) {
    owner.events.emit("")
}
