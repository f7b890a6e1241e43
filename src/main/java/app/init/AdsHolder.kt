// Bridge: AdsHolder is the Java futures wrapper of androidx.privacysandbox's TopicsManager (TopicsManagerFutures'
// Api33Ext4JavaImpl, private there), topicsSource its TopicsManager; it hands on to the real library (the first
// commit names it so).
package app.init

import androidx.privacysandbox.ads.adservices.topics.TopicsManager

/**
 * Holds only the TopicsManager it is built with, and adds no state or calls of its own.
 */
class AdsHolder(val topicsSource: TopicsManager)
