package listeners;

/**
 * The callback of dialogs.Dialogs.show: told when the dialog goes away. The first commit names this
 * interface only in app.ui.UiUtils.showWithDefaults (which has no callers), so its member is the least
 * that call needs, not read from any implementer.
 */
public interface DialogListener {
    /** The dialog was dismissed (by its button, back, or a touch outside when cancelable). */
    void onDismiss();
}
