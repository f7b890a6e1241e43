/*
 * Holds one shared ComposableLambdaImpl around ButtonContent.INSTANCE. It is created once, when
 * the class initializes, with a fixed key and the flag false.
 */
package app.convert;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl buttonLambda;

    static {
        buttonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1233255641, false, ButtonContent.INSTANCE);
    }
}
