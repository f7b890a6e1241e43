// Bridge: compressJob's names for Defaults.lazyTertiary (a Java static it reads unqualified) and for the
// output name step; they hand on to the app's classes (the first commit names them so).
package app.convert

import app.docs.buildOutputFileName
import kotlinx.coroutines.CoroutineScope

/** The remote converter's API (ConvertApi, made by LazyServiceFactory 14): Defaults.lazyTertiary. */
internal val lazyTertiary: Lazy<Any?>
    get() = Defaults.lazyTertiary

/**
 * The block that names the PDF a compress (type 9) or convert job saves: a dated, unused name in the
 * documents folder (buildOutputFileName); the same rule for both kinds.
 */
@Suppress("UNUSED_PARAMETER")
internal fun PdfFileNameBuilder(path: String, type: Int): suspend CoroutineScope.() -> String =
    { buildOutputFileName(path) }
