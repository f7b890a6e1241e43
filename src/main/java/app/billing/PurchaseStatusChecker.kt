/*
 * Answers whether the user has bought, as a suspend block that reads the shared purchase state's
 * current value once and returns without waiting for it to change.
 */
package app.billing

import app.docs.AppFlags
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The splash's purchase step (kind 2, run on the IO dispatcher): whether the user has bought VIP,
 * as the app's purchase state (AppFlags.stateFlow) holds it. The state starts false and only the
 * billing code sets it (a purchase, or a refresh that finds one); this step never sets it.
 */
class PurchaseStatusChecker(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    /**
     * Only an exact true counts as bought; false, or null if the state holds it, gives false.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = AppFlags.stateFlow.value == true
}
