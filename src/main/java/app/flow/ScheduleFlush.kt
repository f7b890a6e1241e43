/*
 * Suspends while repo.dispatcher is collected into a SyncTask built with 1.
 */
package app.flow

import indication.DocRepository
import sources.FileSource

suspend fun ScheduleFlush(
    repo: DocRepository,
    source: FileSource,
) {
    repo.dispatcher.collect(SyncTask(source, 1))
}
