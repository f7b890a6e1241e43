/*
 * Holds one shared ComposableLambdaImpl, built once at class load around
 * TextButtonContent.INSTANCE with a fixed key and false as its second argument.
 */
package app.billing;

public abstract class ContentCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;

    static {
        final TextButtonContent textButtonContent = TextButtonContent.INSTANCE;
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2001174945, false, textButtonContent);
    }
}
