/*
 * Picks where the splash screen goes next, based on its launch intent. It logs any entry source,
 * then switches on the PARAM_ACTION extra. Actions 1 and 2 set the activity's targetIntent to the
 * search or list screen. Actions 3 and 4 emit a filter mode into FilterModeHolder. Any other value
 * looks for a document Uri and targets a reader chosen by its resolved MIME type. Every path emits
 * Unit to next exactly once; targetIntent is not assigned for actions 3 and 4 or when no Uri is
 * found.
 */
@file:JvmName("SplashRouteCoroutine")

package app.splash

import Wa.k_2
import Ya.H_2
import android.content.Intent
import android.net.Uri
import app.docs.MimeTypeResolver
import app.main.ui.FilterModeHolder
import app.signals.AppSignals
import app.analytics.AnalyticsLogger
import com.test.hftq.list.ListActivity
import com.test.hftq.reader.OfficeReaderActivity
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.search.SearchActivity
import com.test.hftq.splash.SplashActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import Ha.javaBlock

suspend fun splashRoute(activity: SplashActivity, next: FlowCollector<Unit>) {
    // read for its side effect only
    AppSignals.signal
    val intent = activity.intent

    if (Intent.ACTION_MAIN == intent.action) {
        // normal launch: no-op
    }

    val source = intent.getStringExtra("PARAM_ENTRY")
    // Only a non-empty source is logged, so a blank PARAM_ENTRY produces no event.
    if (source != null && source.length > 0) {
        // read for its side effect only
        AnalyticsLogger.analytics
        AnalyticsLogger.logEvent(null, source)
    }

    // A missing extra reads as 0, which falls through to the Uri branch.
    when (intent.getIntExtra("PARAM_ACTION", 0)) {
        1 -> {
            activity.targetIntent = Intent(activity, SearchActivity::class.java)
            next.emit(Unit)
        }
        2 -> {
            activity.targetIntent = Intent(activity, ListActivity::class.java)
                .putExtra("KEY_FILE_TYPE", 0)
            next.emit(Unit)
        }
        3 -> {
            FilterModeHolder.filterModeFlow.emit(1)
            next.emit(Unit)
        }
        4 -> {
            FilterModeHolder.filterModeFlow.emit(2)
            next.emit(Unit)
        }
        else -> {
            // The Uri is taken from the first place that has one: the intent data, then a single
            // EXTRA_STREAM, then the first element of an EXTRA_STREAM list.
            var uri: Uri? = intent.data
            if (uri == null) uri = intent.getParcelableExtra(Intent.EXTRA_STREAM)
            if (uri == null) {
                val clipData = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                if (clipData != null && !clipData.isEmpty()) uri = clipData.get(0)
            }
            // With no Uri, this emits without setting targetIntent.
            if (uri == null) {
                next.emit(Unit)
                return
            }
            // The MIME type comes from MimeTypeResolver under withContext(H_2.b) and may be null.
            val mimeType = withContext(H_2.b, javaBlock<String?>(MimeTypeResolver(uri, null)))
            if (k_2.S("pdf", mimeType)) {
                activity.targetIntent = Intent(activity, PDFReaderActivity::class.java)
                    .putExtra("KEY_ACTION_VIEW", true)
            } else {
                activity.targetIntent = Intent(activity, OfficeReaderActivity::class.java)
            }
            // This runs after either branch, so both readers receive the Uri.
            activity.targetIntent?.setData(uri)
            next.emit(Unit)
            return
        }
    }
}

// The block Java launches as SplashRouteCoroutine: it runs splashRoute above.
fun splashRouteCoroutine(activity: SplashActivity): suspend FlowCollector<Unit>.() -> Unit = {
    splashRoute(activity, this)
}
