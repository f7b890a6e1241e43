/*
 * A stateless alias: the files getter reads DocsStore.state on every access and keeps nothing of
 * its own.
 */
package files

import app.filescan.DocsStore

/**
 * CompressionLevelComposables's name for the app's document store (app.filescan.DocsStore): files is its state flow,
 * a Triple of (scan status, the list of (File, FileRecord) pairs, time).
 */
object FileStore {
    @JvmStatic
    val files get() = DocsStore.state
}
