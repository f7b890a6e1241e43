// Bridge: TopicsRequest, TopicsResult and TopicInfo are androidx.privacysandbox's GetTopicsRequest, GetTopicsResponse
// and Topic (TopicsSource.kt copies the library's TopicsManagerImplCommon); they hand on to the real library (the
// first commit names them so).
package topics

/**
 * These are type aliases only, so they add no class, and values pass between the names with no
 * conversion.
 */
typealias TopicsRequest = androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest

/**
 * The response; its topics list holds TopicInfo values.
 */
typealias TopicsResult = androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse

typealias TopicInfo = androidx.privacysandbox.ads.adservices.topics.Topic
