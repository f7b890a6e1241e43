/*
 * Holds two shared ComposableLambdaImpl instances, created once when the class loads. Each wraps a
 * body from LambdaBodies under a fixed key, with tracking turned off.
 */
package app.compose.wrappers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared composable lambda instances.
 */
public abstract class ComposeLambdas {
    public static final ComposableLambdaImpl lambdaFirst = new ComposableLambdaImpl(32938491, false, LambdaBodies.firstBody);
    public static final ComposableLambdaImpl lambdaSecond = new ComposableLambdaImpl(-132383917, false, LambdaBodies.secondBody);
}
