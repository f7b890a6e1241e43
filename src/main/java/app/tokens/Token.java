package app.tokens;

/**
 * One token of an app.util.Template's token list (kind 2), set in order by append or at a placeholder's slot.
 */
public abstract class Token {
}
