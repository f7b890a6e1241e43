/*
 * Two suspend lambdas for the billing screen's close paths, each launched in a CoroutineScope. The
 * scope argument is not read. ActivityCoroutine finishes the activity it holds, and
 * ResumeCoroutine writes one fixed log line.
 */
package app.billing

import app.docs.AppLog
import app.helpers.BaseActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the billing screen's close button (CloseActivityAction state 0): the screen closes.
 */
class ActivityCoroutine(private val activity: BaseActivity?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With a null activity the call does nothing instead of throwing.
        activity?.finish()
    }
}

/**
 * Launched after the billing screen closed with "No thanks" (CloseActivityAction state 1); it records
 * that in the app's log. (The first commit does not hold its body; nothing captured reaches further.)
 */
class ResumeCoroutine(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLog.log("BillingManager", "billing screen closed with no thanks")
    }
}
