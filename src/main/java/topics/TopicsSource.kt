/*
 * Turns Android's callback-based TopicsManager.getTopics into a suspending call. It builds a
 * GetTopicsRequest from the library TopicsRequest and maps the platform topics into a
 * TopicsResult. Subclasses can override buildRequest to change the request, or getTopics to wrap
 * the fetch, while fetchTopics keeps the order build, call, map.
 */
package topics

import adservices.DirectExecutor
import adservices.TopicsRequestBuilder
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.TopicsCallback

internal abstract class TopicsSource(protected val topicsManager: TopicsManager) {

    /** Builds the platform-specific request instance. */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        // Only adsSdkName is carried over from the library request.
        return TopicsRequestBuilder.configure(TopicsRequestBuilder.newBuilder()).setAdsSdkName(request.adsSdkName).build()
    }

    /** Executes the topics API call and returns a library-level result. */
    open suspend fun getTopics(request: TopicsRequest): TopicsResult {
        return fetchTopics(request)
    }

    private suspend fun fetchTopics(request: TopicsRequest): TopicsResult {
        val managerRequest = buildRequest(request)
        // TopicsCallback gets the continuation and resumes it. DirectExecutor runs that callback,
        // and the cancellable form lets the caller's cancellation end the wait.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                managerRequest,
                DirectExecutor(0),
                TopicsCallback(continuation),
            )
        }
        // Each platform topic maps one-to-one to a TopicInfo; an empty response gives a
        // TopicsResult with an empty list.
        val topics = response.topics.map { topic ->
            TopicInfo(
                taxonomyVersion = topic.taxonomyVersion,
                modelVersion = topic.modelVersion,
                topicId = topic.topicId,
            )
        }
        return TopicsResult(topics)
    }
}
