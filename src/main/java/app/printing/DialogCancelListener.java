package app.printing;

/**
 * A host activity that the file sheets (FileDetailDialog, PasswordDialog, ReaderMenuDialog) look up
 * when they are cancelled. The first commit calls no member through it.
 */
public interface DialogCancelListener {
}
