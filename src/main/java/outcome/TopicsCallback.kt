// Bridge: TopicsCallback is androidx.core's continuation OutcomeReceiver (asOutcomeReceiver) for the platform's
// topics call in TopicsSource.kt; it hands on to the real library (the first commit names it so).
package outcome

import android.adservices.topics.GetTopicsResponse
import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

/**
 * Every OutcomeReceiver call is delegated to the receiver built from the continuation. onResult
 * resumes the continuation with the response, and onError resumes it with the exception.
 */
class TopicsCallback(continuation: Continuation<GetTopicsResponse>) :
    OutcomeReceiver<GetTopicsResponse, Exception> by continuation.asOutcomeReceiver()
