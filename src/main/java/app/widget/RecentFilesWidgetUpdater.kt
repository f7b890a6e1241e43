/*
 * Builds the RemoteViews for a home-screen widget that shows up to two recent files from the files
 * database, and also hosts a set of interface implementations chosen by an integer kind. The
 * widget builder reads one snapshot of the file records, keeps those whose paths still exist and
 * orders them. It then fills the first row or an empty state, and fills or hides the second row.
 * Each clickable area gets its own PendingIntent into SplashActivity. The instance methods share
 * only the kind field, which steers construct; the companion also encodes OkHttp protocol lists
 * into length-prefixed bytes and checks the VM name.
 */
package app.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.FileProvider
import app.components.NamedComponentFactory
import app.core.AnimationManager
import app.decoding.DecodingTask
import app.docs.AppLog
import app.docs.FileSizeFormatter
import app.docs.getBaseName
import app.docs.resolveIconRes
import app.notify.RecordOrdering
import com.google.firebase.components.ComponentRegistrar
import com.test.hftq.R
import com.test.hftq.database.FilesDatabase
import com.test.hftq.splash.SplashActivity
import okhttp3.Protocol as D_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import Ha.runJava

/**
 * The kind value is fixed at construction and read only by construct; every other override ignores
 * it.
 */
class RecentFilesWidgetUpdater(@JvmField val kind: Int) : Fa.h_2, i3.c_2, i2.a_2, l.x_2, com.google.gson.internal.ObjectConstructor<Any>,
    r4.b_2, Y7.d_2 {

    /**
     * Creating an instance from a DecodingTask ignores the task and fixes kind to 8, which
     * construct handles like any unlisted kind by returning a LinkedTreeMap.
     */
    constructor(decodingTask: DecodingTask) : this(8)

    @Override
    override fun construct(): Any {
        // Each call returns a new empty container: kind 9 gives an ArrayDeque, 10 a
        // ConcurrentHashMap, and any other value a Gson LinkedTreeMap built with the flag true.
        return when (kind) {
            9 -> ArrayDeque<Any>()
            10 -> ConcurrentHashMap<Any, Any>()
            else -> com.google.gson.internal.LinkedTreeMap<Any, Any>(true)
        }
    }

    /**
     * Clears the passed object in place; it must be a MutableList, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    override fun a(obj: Any) {
        (obj as MutableList<Any>).clear()
    }

    @Override
    override fun b(source: l.l_2, value: Boolean) {

    }

    /**
     * The casts require a non-null context and name, so a configuration without a name fails here
     * instead of reaching j2.g_2.
     */
    @Override
    override fun c(configuration: androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration): i2.b_2 {
        return j2.g_2(
            configuration.context as Context, configuration.name as String,
            configuration.callback, configuration.useNoBackupDirectory
        )
    }

    /**
     * Calls libPath.b first, with true as its third argument, and stores the result in b; a
     * non-zero b sets c to 1 and skips e entirely. libPath.e runs only when b is 0; its result
     * goes to a, and a non-zero a sets c to -1. For example, b = 0 and e = 3 gives a = 3 and c =
     * -1; if both return 0, c keeps whatever V4.m_2 starts with.
     */
    @Override
    override fun d(
        context: Context,
        version: String,
        libPath: r4.a_2
    ): V4.m_2 {
        val result = V4.m_2()
        result.b = libPath.b(context, version, true)
        if (result.b != 0) {
            result.c = 1
        } else if (
            libPath.e(context, version)
            .also { result.a = it } != 0
        ) {
            result.c = -1
        }
        return result
    }

    /**
     * Returns this same instance, not a new object.
     */
    @Override
    override fun e(): Y7.l_2 = this

    @Override
    override fun i(source: l.l_2): Boolean = false

    /**
     * The output has the same size and order as the registrar's components. Components with a null
     * name pass through unchanged; named ones are rebuilt with fields b to e and g copied and a
     * NamedComponentFactory, wrapping the name and the original component, in the slot between
     * them.
     */
    fun wrapComponents(componentRegistrar: ComponentRegistrar): List<w5.a_2> {
        return componentRegistrar.components.map { component ->
            val name = component.a
            if (name != null) {
                w5.a_2(
                    name,
                    component.b,
                    component.c,
                    component.d,
                    component.e,
                    NamedComponentFactory(name, 15, component),
                    component.g
                )
            } else {
                component
            }
        }
    }

    /**
     * Each write override here has an empty body, so anything written through this instance is
     * discarded.
     */
    override fun writeDouble(v: Double) {
    }

    override fun write(buffer: ByteArray, offset: Int, byteCount: Int) {
    }

    override fun writeShort(s: Int) {
    }

    override fun writeLong(v: Long) {
    }

    override fun write(buffer: ByteArray) {
    }

    override fun writeByte(b: Int) {
    }

    override fun writeInt(i: Int) {
    }

    companion object {
        /**
         * Must run in a coroutine: it suspends once on the database flow and once per shown file
         * on Dispatchers.IO. Every branch returns the same RemoteViews after setting the
         * whole-widget click target, the first row and the second row.
         */
        @JvmStatic
        suspend fun buildRecentFilesWidget(context: Context): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.widget_layout)
            val widgetClickIntent = Intent(context, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("PARAM_ACTION", 1)
                putExtra("PARAM_ENTRY", "widget_entry")
            }
            // The request codes 1001, 1005, 1006 and 1007 differ, so these PendingIntents stay
            // distinct; otherwise intents that differ only in extras or data could resolve to one
            // shared PendingIntent.
            val mainPendingIntent = PendingIntent.getActivity(
                context,
                1001,
                widgetClickIntent,
                PendingIntent.FLAG_MUTABLE
            )
            views.setOnClickPendingIntent(R.id.widgetMainContainer, mainPendingIntent)

            // first() takes only the current emission of observeFiles, so the widget shows a
            // one-time snapshot and stops collecting.
            var files = FilesDatabase.migrations.getInstance(context).getFilesDao().observeFiles().first()
            // The filter and both sorts share one try; if any of them throws, files keeps the
            // unfiltered database list, which may include records whose paths no longer exist.
            try {
                val existing = files.filter { File(it.path).exists() }
                // sortedWith is stable, so records that RecordOrdering(14) ranks equal keep the
                // order from RecordOrdering(13).
                val firstOrdered = existing.sortedWith(RecordOrdering(13))
                files = firstOrdered.sortedWith(RecordOrdering(14))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val latestFile = files.firstOrNull()
            // With no usable record, the no-recent-files icon and text are shown and the name and
            // info views are hidden.
            if (latestFile == null) {
                views.setImageViewResource(
                    R.id.ivIcon, R.mipmap.ic_no_recent_files
                )
                views.setTextViewText(R.id.tvNoRecentFiles, context.getString(R.string.no_recent_files))
                views.setViewVisibility(R.id.tvFileInfo, View.GONE)
                views.setViewVisibility(R.id.tvFileName, View.GONE)
                views.setViewVisibility(R.id.tvNoRecentFiles, View.VISIBLE)
                val clickIntent = Intent(context, SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("PARAM_ENTRY", "widget_entry")
                }
                val clickPendingIntent = PendingIntent.getActivity(
                    context,
                    1005,
                    clickIntent,
                    PendingIntent.FLAG_MUTABLE
                )

                views.setOnClickPendingIntent(
                    R.id.recent_content_parent,
                    clickPendingIntent
                )
            } else {

                val recentFile  = File(latestFile.path)
                views.setViewVisibility(R.id.tvFileInfo, View.VISIBLE)
                views.setViewVisibility(R.id.tvFileName, View.VISIBLE)
                views.setViewVisibility(R.id.tvNoRecentFiles, View.GONE)

                views.setImageViewResource(
                    R.id.ivIcon, recentFile.resolveIconRes()
                )
                views.setTextViewText(R.id.tvFileName, recentFile.getBaseName())
                // The info line is the size text from FileSizeFormatter, computed off the main
                // thread, then two spaces and the last-modified date. Locale.ENGLISH keeps the
                // digits ASCII, and a file that vanished after filtering reports lastModified 0,
                // which formats as the epoch date.
                val fileInfo = "${
                    withContext(Dispatchers.IO) {
                        runJava<String>(FileSizeFormatter(recentFile, null))
                    }
                }  ${
                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(
                        Date(recentFile.lastModified())
                    )
                }"
                views.setTextViewText(R.id.tvFileInfo, fileInfo)
                val viewIntent = Intent(context, SplashActivity::class.java).apply {
                    // getUriForFile throws when the file lies outside the provider's configured
                    // paths or no provider has this authority. Here the failure is only logged, so
                    // the intent is still built without data and the row still opens
                    // SplashActivity.
                    try {
                        data = FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.provider",
                            recentFile
                        )
                    } catch (e: Exception) {
                        AppLog.error("RecentFilesAppWidgetProvider", e.message ?: "")
                    }

                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("PARAM_ENTRY", "widget_entry")
                }
                // The favourite badge follows the record's flag, not anything read from the file
                // itself.
                if (latestFile.favorite) {
                    views.setViewVisibility(R.id.recent_first_fav, View.VISIBLE)
                } else {
                    views.setViewVisibility(R.id.recent_first_fav, View.GONE)
                }
                val clickPendingIntent = PendingIntent.getActivity(
                    context,
                    1006,
                    viewIntent,
                    PendingIntent.FLAG_MUTABLE
                )

                views.setOnClickPendingIntent(
                    R.id.recent_content_parent,
                    clickPendingIntent
                )
            }

            // When no second record exists, the second row is hidden and the method returns early.
            val latestFile2 = files.getOrNull(1)
            if (latestFile2 == null) {
                views.setViewVisibility(
                    R.id.recent_content_parent_2,
                    View.GONE
                )
                return views
            }
            views.setViewVisibility(R.id.recent_content_parent_2, View.VISIBLE)
            val recentFile2  = File(latestFile2.path)
            views.setImageViewResource(
                R.id.ivIcon2, recentFile2.resolveIconRes()
            )
            views.setTextViewText(R.id.tvFileName2, recentFile2.getBaseName())
            val fileInfo2 = "${
                withContext(Dispatchers.IO) {
                    runJava<String>(FileSizeFormatter(recentFile2, null))
                }
            }  ${
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(
                    Date(recentFile2.lastModified())
                )
            }"
            views.setTextViewText(R.id.tvFileInfo2, fileInfo2)
            if (latestFile2.favorite) {
                views.setViewVisibility(R.id.recent_first_fav_2, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.recent_first_fav_2, View.GONE)
            }

            // Unlike the first row, the URI lookup and the PendingIntent share one try, so if
            // getUriForFile throws, this build sets no click handler on the second row.
            try {
                val viewIntent = Intent(context, SplashActivity::class.java).apply {
                    data =  FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.provider",
                        recentFile2
                    )

                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("PARAM_ENTRY", "widget_entry")
                }

                val clickPendingIntent = PendingIntent.getActivity(
                    context,
                    1007,
                    viewIntent,
                    PendingIntent.FLAG_MUTABLE
                )

                views.setOnClickPendingIntent(
                    R.id.recent_content_parent_2,
                    clickPendingIntent
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return views
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<D_2>): ByteArray {
            // Each name is written as one length byte followed by its UTF-8 bytes. For [HTTP_1_1,
            // HTTP_2] the names are "http/1.1" and "h2", giving 8, the eight name bytes, 2, 'h',
            // '2': 13 bytes in all. writeByte keeps only the low 8 bits, and the length counts
            // chars, which equals the byte count only for ASCII names.
            val result = okio.Buffer()
            toProtocolNames(protocols).forEach { protocol ->
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            // Reading the full size drains the buffer into the returned array; an empty protocol
            // list yields an empty array.
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun toProtocolNames(protocols: List<D_2>): List<String> {
            // HTTP_1_0 is dropped, the remaining protocols keep their input order, and each name
            // comes from Protocol.toString.
            return protocols.asSequence()
                .filter {
                    it != D_2.HTTP_1_0
                }
                .map {
                    it.toString()
                }.toList()
        }

        @JvmStatic
        fun isDalvikVm(): Boolean {
            // A missing property yields null, which compares unequal, so the result is then false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }
}
