package app.files.rename

/**
 * The screen that opened the password sheet (RenameBottomSheet), as the sheet sees it (the first
 * commit's name): it gets the password once it opens the file, or "" when the sheet is cancelled.
 */
interface AlphaHolder {
    fun onPasswordResult(result: String)
}
