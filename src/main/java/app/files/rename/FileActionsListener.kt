package app.files.rename

/**
 * Marks a screen that hosts the file sheets (rename, password). The first commit calls no member
 * through it; the screens keep their own handlers.
 */
interface FileActionsListener
