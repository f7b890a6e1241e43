package app.dialog

/**
 * Marks a screen that cannot go on without the document it opens (the split page screen): the
 * "could not open the file" sheet (ErrorFragment) closes it. The password itself arrives through
 * AlphaHolder.
 */
interface PasswordDialogListener
