/*
 * A Comparator over FileRecord whose key is picked by kind; both keys sort descending by swapping
 * the operands.
 */
package app.notify

import com.test.hftq.bean.FileRecord

/**
 * The recent-files orderings of the index's records (the first commit's merged comparator, by kind):
 * 13 newest found first (scannedTime, descending), 14 most recently read first (lastReadTime,
 * descending). The widget sorts by 13 and then, stably, by 14, so the last read file leads and files
 * read at the same time (never read: 0) keep the newest found first.
 */
class RecordOrdering(private val kind: Int) : Comparator<FileRecord> {
    /**
     * Any other kind throws on the first comparison, not at construction.
     */
    override fun compare(first: FileRecord, second: FileRecord): Int = when (kind) {
        // With scannedTime 200 and 100, the 200 record sorts first.
        13 -> second.scannedTime.compareTo(first.scannedTime)
        14 -> second.lastReadTime.compareTo(first.lastReadTime)
        else -> throw IllegalStateException("RecordOrdering kind $kind")
    }
}
