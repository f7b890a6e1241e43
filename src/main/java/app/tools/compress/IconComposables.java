package app.tools.compress;

/** Cached lambdas scoped by source site. */
public abstract class IconComposables {
    /**
     * This holder reuses the shared largeIcon instance rather than building its own.
     */
    public static final V.a_2 largeIconLambda = new V.a_2(-1943597048, IconSlotContent.largeIcon, false);
}
