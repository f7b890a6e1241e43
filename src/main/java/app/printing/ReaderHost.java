package app.printing;

/**
 * The PDF reader as the host of its menu and detail sheets. No member is called through this
 * name.
 */
public interface ReaderHost {
}
