/*
 * Suspends while repo.dispatcher is collected into a SyncTask built with 0.
 */
package app.flow

import indication.DocRepository
import sources.FileSource

suspend fun ScheduleReset(
    repo: DocRepository,
    source: FileSource,
) {
    repo.dispatcher.collect(SyncTask(source, 0))
}
