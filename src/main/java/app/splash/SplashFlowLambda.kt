/*
 * Runs the splash's two flows in order inside one coroutine. It takes only the first value of
 * ready, then collects done for as long as done keeps going, and for each value it starts one
 * open-ad step in the same scope.
 */
package app.splash

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The splash's main coroutine (launched in its lifecycle scope by SplashIdleHandler step 1).
 *
 * It waits until [ready] emits (the intent is routed, and consent and the notification
 * permission are done or the splash timed out), then runs the open-ad step (AdLaunchCoroutine) for
 * every value of [done]: Unit once billing and the ad network are known (show the open ad), and
 * true when the splash times out (show the open ad only if it is ready, else move on).
 */
class SplashFlowLambda(
    private val ready: Flow<*>,
    private val done: Flow<*>,
    private val host: SplashHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until ready's first value and then stops collecting it; if ready completes
        // without a value, first throws NoSuchElementException.
        ready.first()
        // The check value == true is false for Unit, so only a true value, the timeout case, sets
        // notifyAds.
        done.collect { value ->
            Ya.z_2.q(scope, null, 0, host.newAdLaunch(value == true), 3)
        }
    }
}
