package app.printing;

/**
 * The PDF reader as a listener of its menu sheet. No member is called through this name.
 */
public interface ReaderListener extends PageSettingsListener {
}
