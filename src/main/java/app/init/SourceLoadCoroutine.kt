/*
 * Fetches topics for a request through the holder's topics source.
 */
package app.init

import topics.TopicsRequest

private suspend fun AdsHolder.loadSource(request: TopicsRequest) =
    topicsSource.getTopics(request)
