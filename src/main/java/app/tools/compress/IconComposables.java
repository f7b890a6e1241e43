package app.tools.compress;

/** Cached lambdas scoped by source site. */
public abstract class IconComposables {
    /**
     * This holder reuses the shared largeIcon instance rather than building its own.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl largeIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1943597048, false, IconSlotContent.largeIcon);
}
