/*
 * Carries only a message, which goes to Error's constructor; it adds no fields or behaviour.
 */
package reader.worker;

/**
 * Thrown inside a reader to abort it (for example when the reader is closed while a file is still
 * being read). It is an Error, so DocumentLoader's catch of Exception lets it through to its own
 * catch, which reports it like any other failure.
 */
public class ReaderError extends Error {
    public ReaderError(String message) {
        super(message);
    }
}
