/*
 * Defines the single callback a password sheet uses to pass the entered text back to the screen
 * that opened it.
 */
package app.files.rename

/**
 * The screen that opened the password sheet (RenameBottomSheet, RenameDialogFragment), as the sheet
 * sees it (the first commit's name): it gets the password once it opens the file, or "" when the
 * sheet is cancelled. The reader opens the file with it, the merge screen stores it on the file's
 * record, the split page screen loads the pages with it, the tools screen prints with it.
 */
interface AlphaHolder {
    /**
     * handOn in ShareFileTaskNames posts this call to the main looper, so an implementation may
     * touch its views directly.
     */
    fun onPasswordResult(result: String)
}
