package app.compose.wrappers;

import lambda.ComposableLambda;

/**
 * Shared composable lambda instances.
 */
public abstract class ComposeLambdas {
    /**
     * Built once when the class loads, so every caller shares these same two instances.
     */
    public static final ComposableLambda lambdaFirst = new ComposableLambda(32938491, LambdaBodies.firstBody, false);
    public static final ComposableLambda lambdaSecond = new ComposableLambda(-132383917, LambdaBodies.secondBody, false);
}
