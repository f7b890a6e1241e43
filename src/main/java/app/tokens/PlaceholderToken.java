package app.tokens;

/**
 * A token that fills a slot of an app.util.Template reserved for it (setPlaceholder), once.
 */
public abstract class PlaceholderToken extends Token {
}
