package app.billing;

public abstract class ContentCache {
    public static final V.a_2 contentLambda;

    static {
        final TextButtonContent textButtonContent = TextButtonContent.INSTANCE;
        // Wrapped once at class load, so every use shares the same lambda instance.
        contentLambda = new V.a_2(-2001174945, textButtonContent, false);
    }
}
