/*
 * Keeps the app's document index held in DocsStore. Suspend wrappers let Kotlin callers reach
 * DocsStore's continuation-taking methods. updateFiles rebuilds the index from a storage scan
 * paired with the stored records, updateFileRecord writes one record and moves it on a rename, and
 * scanImages walks storage for images. Observers learn of changes in two ways: DocsStore.state is
 * emitted again with a fresh time whenever the shared list changes, and DocsStore.ioScope receives
 * (path, info) pairs. updateFileRecord and InsertRecordJob hold DocsStore.lock around their
 * database work.
 */
@file:JvmName("DocsIndex")

package app.filescan

import android.os.Environment
import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The document index's missing pieces in Kotlin: the named view of DocsStore.state, the suspend
// forms of DocsStore's methods as Kotlin callers call them, and the bodies of the scan.

/**
 * DocsStore.state's value: (status, documents, time of the last change). After a scan the
 * documents list is DocsStore.pending itself, so FileRecordAdder/FileRecordRemover change it in
 * place and only move the time on.
 */
typealias DocsState = Triple<Int, List<Pair<File, FileRecord>>, Long>

/** DocsState.first before the first scan (DocsStore's initial state). */
const val STATUS_NOT_SCANNED = 1

/** DocsState.first while a scan runs: the screens show loading (FileScanCallback, ListRefresher). */
const val STATUS_SCANNING = 2

/** DocsState.first after a scan. */
const val STATUS_SCANNED = 3

/** The documents of the state, each a (File, FileRecord) pair. */
val DocsState.files: List<Pair<File, FileRecord>> get() = second

/** The same state at another time (the first commit's copy(timestamp = ...)). */
fun DocsState.copy(timestamp: Long): DocsState = Triple(first, second, timestamp)

/** DocsStore.saveRecord as Kotlin calls it: stores the record (UpdateFileRecordCoroutine). */
suspend fun saveRecord(record: FileRecord) {
    // suspendCoroutineUninterceptedOrReturn passes this coroutine's continuation to the Java
    // method. If that method returns the suspended marker, the caller waits to be resumed;
    // otherwise it carries on at once, and the returned value is dropped.
    suspendCoroutineUninterceptedOrReturn<Any?> { DocsStore.saveRecord(record, it) }
}

/** DocsStore.deleteByPath as Kotlin calls it: adds the file at path to the index (FileRecordAdder). */
suspend fun deleteByPath(path: String) {
    // This uses the same continuation bridge as saveRecord, with only the path passed on.
    suspendCoroutineUninterceptedOrReturn<Any?> { DocsStore.deleteByPath(path, it) }
}

/** DocsStore.runSuspend as Kotlin calls it: scans storage again and rebuilds the index (UpdateFilesCoroutine). */
suspend fun runSuspend() {
    // This uses the same bridge with no argument, so callers wait until DocsStore resumes them.
    suspendCoroutineUninterceptedOrReturn<Any?> { DocsStore.runSuspend(it) }
}

/** The reload ChangedFileNotifier runs before it looks for new documents: DocsStore.runSuspend. */
suspend fun reloadFiles() = runSuspend()

/**
 * UpdateFilesCoroutine's body: the status turns to scanning, the scan pairs every document with its
 * record (new ones inserted, vanished ones removed), DocsStore.pending takes the result and the
 * state publishes it as scanned.
 */
suspend fun updateFiles() {
    // Scanning is emitted first, so observers can show loading before the scan below, which may
    // take long.
    val state = DocsStore.state
    state.emit(state.value.copy(first = STATUS_SCANNING))
    // The whole scan finishes before pending is touched.
    val documents = CachedPage()
    // pending is refilled in place rather than replaced, so every holder of this list, including
    // earlier states, sees the new contents.
    DocsStore.pending.clear()
    DocsStore.pending.addAll(documents)
    // The new Triple carries a fresh time, so it differs from the previous value even when the
    // status and the list object are the same.
    state.emit(Triple(STATUS_SCANNED, DocsStore.pending, System.currentTimeMillis()))
}

/**
 * The loader RecordListLoader calls when DocsStore.pending is empty (the first commit names it
 * CachedPage): the stored records, the scan (FileWatchSetup, which also restarts the watcher), and
 * FileRecordSynchronizer pairing each found file with its record.
 */
suspend fun CachedPage(): List<Pair<File, FileRecord>> {
    // The DAO's flow is read once for its current record list. With no DAO, the scan still runs
    // against an empty record list.
    val records = DocsStore.getDao()?.observeFiles()?.first() ?: emptyList()
    // files starts empty, so if FileWatchSetup emits nothing, the synchronizer receives no files.
    var files: List<File> = emptyList()
    // Each emission overwrites files, so the last list emitted before FileWatchSetup returns is
    // the one that gets paired.
    FileWatchSetup(FlowCollector { files = it })
    return FileRecordSynchronizer(files, records)
}

/**
 * FileWatchSetup's first source (the first commit names it RecycleBitmapTask): the documents in the
 * app's own folder DocsStore.docsDir (files/Docs, where the app saves without storage access).
 */
suspend fun RecycleBitmapTask(): List<File> = DirectoryScanner(DocsStore.docsDir)

/** FileWatchSetup's second source: the documents on the device's storage, from its root. */
suspend fun ScanRootDirCoroutine(): List<File> = DirectoryScanner(Environment.getExternalStorageDirectory())

/**
 * FileRecordSynchronizer inserts a new record as the first commit's InsertRecordJob block does
 * (app/filescan/InsertRecordJob.java, outside the build): under DocsStore.lock, through the DAO;
 * null when there is no DAO, otherwise Unit.
 */
@Suppress("RedundantSuspendModifier")
suspend fun InsertRecordJob(record: FileRecord): Any? = synchronized(DocsStore.lock) {
    // The lock orders this insert with updateFileRecord's delete and insert. A null or Unit result
    // tells the caller whether a DAO existed.
    DocsStore.getDao()?.let { dao ->
        dao.insertRecords(record)
        Unit
    }
}

/**
 * UpdateFileRecordCoroutine's body (DocsStore.saveRecord): the record replaces its row, the state
 * moves its time on so the lists filter again, and the change goes out on DocsStore.ioScope as
 * (path, info), like FileRecordAdder's and FileRecordRemover's.
 * A rename (FileRecordCheckCoroutine, after the file was moved) passes the file's new path as info:
 * the record moves to it (its row under the old path goes, the row under the new path comes) and
 * the index's entry pairs the record with the renamed file.
 */
suspend fun updateFileRecord(record: FileRecord, info: String) {
    // The old path is kept before any change, because the lookup below and the pair sent on
    // ioScope both need it after record.path is overwritten.
    val path = record.path
    synchronized(DocsStore.lock) {
        // An empty info, or one equal to the current path, is a plain update with no move.
        // Example: path /a/x.pdf with info /a/y.pdf deletes the record while it still carries
        // /a/x.pdf, sets its path to /a/y.pdf, and inserts it again.
        if (info.isNotEmpty() && info != path) {
            DocsStore.getDao()?.deleteRecords(record)
            record.path = info
            // The entry is matched by identity or by the old file path, so a different FileRecord
            // object for the same file still matches. With no match, pending is left unchanged.
            val index = DocsStore.pending.indexOfFirst { it.second === record || it.first.absolutePath == path }
            // The entry gets a new File for info and keeps the same record object.
            if (index >= 0) DocsStore.pending[index] = Pair(File(info), record)
        }
        // insertRecords runs for moves and plain updates alike.
        DocsStore.getDao()?.insertRecords(record)
    }
    // Outside the lock, the state is emitted again with the same status and list and a new time,
    // so observers recompute from pending.
    DocsStore.state.emit(DocsStore.state.value.copy(timestamp = System.currentTimeMillis()))
    // Listeners get the old path and info. An info that is empty or equal to the old path means no
    // move took place.
    DocsStore.ioScope.emit(Pair(path, info))
}

/**
 * ScanJob's body (ScanConfig.startScan): the images on the device's storage, newest first
 * (SortedInsertJob), into ScanConfig.entities; ScanConfig.state is 1 while it runs and 2 after,
 * and the list goes out on ScanConfig.ioScope.
 */
@Suppress("UNCHECKED_CAST")
suspend fun scanImages() {
    // State 1 is set before any folder is read, so observers see the scan as running from the
    // start.
    ScanConfig.state.value = 1
    val images = ArrayList<File>()
    val root = Environment.getExternalStorageDirectory()
    // A queue gives a breadth-first walk without recursion, so deep folder trees do not grow the
    // call stack.
    val pending = ArrayDeque<File>().apply { add(root) }
    while (pending.isNotEmpty()) {
        val dir = pending.removeFirst()
        // listFiles returns null for unreadable folders and on I/O errors; continue skips such a
        // folder instead of ending the walk.
        for (file in dir.listFiles() ?: continue) {
            if (file.isDirectory) {
                // Folders whose names start with a dot are never entered, so nothing inside them
                // is found.
                if (!file.name.startsWith(".")) pending.add(file)
            } else if (file.extension.lowercase() in ScanConfig.imageExtensions) {
                (SortedInsertJob(file, images, null) as suspend CoroutineScope.() -> Any?).let { coroutineScope(it) }
            }
        }
    }
    // ScanConfig.entities is set only after the whole walk, never to a partial list.
    ScanConfig.entities = images
    (ScanConfig.ioScope as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(images)
    // State 2 is set last, after the emit returns, so observers of state see the scan as done only
    // once the list has been sent.
    ScanConfig.state.value = 2
}
