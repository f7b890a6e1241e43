package app.convert;

public abstract class ComposableSingletons {
    public static final V.a_2 buttonLambda;

    static {
        // One shared instance. The number is the fixed key paired with ButtonContent.
        buttonLambda = new V.a_2(1233255641, ButtonContent.INSTANCE, false);
    }
}
