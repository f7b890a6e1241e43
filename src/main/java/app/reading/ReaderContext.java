package app.reading;

/**
 * SignatureClickListener's name for the reader that hosts the signature sheet; it is
 * app.context.ReaderContext, which ReaderCallback checks, under the other package name.
 */
public interface ReaderContext extends app.context.ReaderContext {
}
