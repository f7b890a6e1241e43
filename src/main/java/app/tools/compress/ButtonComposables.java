/*
 * Builds two composable lambdas once, during static initialization, and shares them. One wraps
 * IconSlotContent.paddedIcon and the other wraps ButtonContent.INSTANCE.
 */
package app.tools.compress;

/** Cached lambdas scoped by source site. */
public abstract class ButtonComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1409647964, false, IconSlotContent.paddedIcon);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl buttonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-196757077, false, ButtonContent.INSTANCE);
    /** ToolsFailedActivity's names for the two lambdas. */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconContent = iconLambda;
    /**
     * Holds the same instance as buttonLambda, so both names reach one shared lambda.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl buttonContent = buttonLambda;
}
