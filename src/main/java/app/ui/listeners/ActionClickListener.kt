/*
 * Handles clicks for many screens through one listener class, choosing a branch by the integer
 * kind given at construction. Each branch casts target and argument to the types it expects, then
 * reads or updates that screen's state. Examples are submitting a dialog, starting another screen
 * through an activity result launcher, or changing adapter selection. Some branches start
 * coroutines, either in the owner's lifecycle scope or in GlobalScope, and do not wait for them.
 */
package app.ui.listeners

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.github.barteksc.pdfviewer.model.Signature
import com.test.hftq.R
import com.test.hftq.application.RBApplication
import com.test.hftq.appwidget.RecentFilesAppWidgetProvider
import com.test.hftq.appwidget.TabAppWidgetProvider
import com.test.hftq.bean.FileRecord
import com.test.hftq.language.LanguageActivity
import com.test.hftq.reader.OfficeReaderActivity
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.reader.signature.SignatureDrawingBoard
import com.test.hftq.search.SearchActivity
import com.test.hftq.select.SelectActivity
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import com.test.hftq.tools.imagetopdf.ITPSortActivity
import com.test.hftq.tools.merge.MergeSearchActivity
import com.test.hftq.tools.merge.MergeSelectActivity
import com.test.hftq.tools.split.SplitPreviewActivity
import com.test.hftq.tools.split.SplitSelectPageActivity

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.analytics.AnalyticsLogger
import app.helpers.BaseActivity
import app.helpers.BaseBottomSheetFragment
import app.helpers.WidgetPinTask
import app.imagetopdf.BaseImageActivity
import app.imagetopdf.TipFragment
import app.intents.SettingsIntents
import app.merge.ObservedBaseActivity
import app.prefs.Prefs
import app.printing.PasswordDialog
import app.printing.PageIndexListener
import app.select.FileListAdapter
import app.signature.SignatureAdapter
import app.split.PageAdapter
import app.filescan.DocsStore
import inputdialog.TextInputDialog
import inputdialog.TextInputListener
import app.signature.SignatureAddTask
import app.signature.SignatureRefreshTask
import app.signature.SignatureDialogFragment
import app.split.SplitProgressStarter

/**
 * Click listener shared by several screens; [kind] selects which action runs
 * with [target] and [argument].
 */
class ActionClickListener(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : View.OnClickListener {
    /**
     * Target and argument must have the types the chosen kind casts them to, or the cast throws
     * ClassCastException. Any kind not listed falls through to the language selection branch.
     */
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val c = target as TextInputDialog
                val listener = c.activity as? TextInputListener
                if (listener != null) {
                    (listener as PDFReaderActivity).onTextEntered((argument as EditText).text.toString())
                }
                // The keyboard is hidden whether or not the hosting activity is a
                // TextInputListener.
                c.hideKeyboard()
            }
            2 -> {
                val d = argument as PasswordDialog
                val s = (target as EditText).text.toString()
                // The typed page number is 1-based and is turned into a 0-based index, so "3"
                // selects index 2. Text that is not a number throws and is only printed, and the
                // dialog still closes.
                try {
                    (d.activity as? PageIndexListener)?.onPageSelected(s.toInt() - 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (d.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(d.dialog?.currentFocus?.windowToken, 2)
                // Dismissal comes last, after the keyboard call has used the dialog's focused
                // window token.
                d.dismiss()
            }
            3 -> {
                val c = target as SignatureDialogFragment
                // The refresh runs in the fragment's lifecycle scope, but the add runs in
                // GlobalScope and can outlive the fragment. The two are launched independently, so
                // this code does not fix which one finishes first.
                c.lifecycleScope.launch { SignatureRefreshTask(c) }
                val signature = Signature((argument as SignatureDrawingBoard).pathPointF)
                GlobalScope.launch { SignatureAddTask(signature) }
            }
            4 -> {
                val c = target as SearchActivity
                // Clearing the query and then restoring the full list held in the ref brings the
                // search screen back to its unfiltered state.
                c.getSearchInput().setText("")
                c.adapter.setItems((argument as Ref.ObjectRef<List<*>>).element)
                c.updateEmptyState()
            }
            5 -> {
                val c = target as TipFragment
                val d = argument as Context?
                try {
                    // A null context gives an empty package name. If this intent cannot be
                    // started, both catch branches build the same fallback intent.
                    c.startActivity(SettingsIntents.forPackage(d?.packageName ?: ""))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    val s = d?.packageName ?: ""
                    val intent = Intent()
                    // On API 28 and later the fallback uses the app details settings action with a
                    // package URI. Older versions target the settings component directly and pass
                    // the package name as an extra.
                    if (Build.VERSION.SDK_INT >= 28) {
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = Uri.fromParts("package", s, null)
                    } else {
                        intent.action = "android.intent.action.VIEW"
                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
                        intent.putExtra("com.android.settings.ApplicationPkgName", s)
                    }
                    c.startActivity(intent)
                } catch (e: SecurityException) {
                    e.printStackTrace()
                    val s = d?.packageName ?: ""
                    val intent = Intent()
                    if (Build.VERSION.SDK_INT >= 28) {
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = Uri.fromParts("package", s, null)
                    } else {
                        intent.action = "android.intent.action.VIEW"
                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
                        intent.putExtra("com.android.settings.ApplicationPkgName", s)
                    }
                    c.startActivity(intent)
                }
                // The fragment is dismissed after the primary or fallback start, unless the
                // fallback itself throws.
                c.dismiss()
            }
            6 -> {
                // The sort screen's result comes back through the launcher's registered callback,
                // not through this listener.
                val intent = Intent(argument as ITPSelectActivity, ITPSortActivity::class.java)
                (target as ActivityResultLauncher<Intent>).launch(intent)
            }
            7 -> {
                val d = argument as MergeSelectActivity
                val intent = Intent(d, MergeSearchActivity::class.java)
                // Each adapter item is a pair whose first value is a File, and only its absolute
                // path is sent to the merge search screen.
                intent.putExtra(
                    "KEY_SELECTED_FILE_PATH_LIST",
                    (d.adapter.items as List<Pair<*, *>>).map { (it.first as File).absolutePath }.toTypedArray(),
                )
                (target as ActivityResultLauncher<Intent>).launch(intent)
            }
            8 -> {
                val list = ObservedBaseActivity.pendingRecords
                val c = target as Pair<*, *>
                // The target pair must be in the shared pending list, because removeAt takes the
                // index found here. Capturing it before removal lets the adapter be told about the
                // same position.
                val index = list.indexOf(c)
                (c.second as FileRecord?)?.setPassword("")
                // The password is cleared before the record is dropped from the list.
                list.removeAt(index)
                val d = argument as SignatureAdapter
                d.notifyItemRemoved(index)
                // The adapter is notified first, then its listener callback runs, so the callback
                // sees the shortened list.
                d.listener()
            }
            9 -> (target as FileListAdapter).setSelectedItem(argument as Pair<*, *>)
            10 -> {
                val c = target as SplitPreviewActivity
                // On API 30 and later the check is for all-files access. Earlier versions check
                // the WRITE_EXTERNAL_STORAGE grant.
                val hasPermission = if (Build.VERSION.SDK_INT >= 30) {
                    Environment.isExternalStorageManager()
                } else {
                    ContextCompat.checkSelfPermission(c, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
                }
                AnalyticsLogger.logEvent(null, "split_process_${if (hasPermission) "granted" else "denied"}")
                // The split starts whatever the check returned; the result only decides which
                // event name is logged.
                c.lifecycleScope.launch(block = SplitProgressStarter(c, argument as IntArray))
            }
            11 -> (target as FileListAdapter).setSelectedItem(argument as Pair<*, *>)
            12 -> {
                val c = target as SplitSelectPageActivity
                val adapter: PageAdapter? = c.pageAdapter
                if (adapter != null) {
                    // Checked flags become their positions, so [true, false, true] gives [0, 2].
                    // Nothing launches if the adapter or its flags are null, but an empty
                    // selection still launches.
                    val selected = adapter.checkedStates
                        ?.mapIndexed { index, b -> if (b) index else null }
                        ?.filterNotNull()
                    if (selected != null) {
                        // A missing file path extra is sent on as an empty string.
                        val intent = Intent(c, SplitPreviewActivity::class.java)
                            .putExtra("KEY_FILE_PATH", c.getIntent().getStringExtra("KEY_FILE_PATH") ?: "")
                            .putExtra("KEY_PASSWORD", c.password)
                            .putExtra("KEY_SPLIT_PAGES", selected.toIntArray())
                        (argument as ActivityResultLauncher<Intent>).launch(intent)
                    }
                }
            }
            13 -> {
                val c = target as BaseBottomSheetFragment
                // If the fragment has no context, the application instance is used instead. If
                // both are null, the click is ignored.
                val ctx = c.context ?: RBApplication.instance ?: return
                val appWidgetManager = AppWidgetManager.getInstance(ctx)
                // Page 0 of the pager pins the recent files widget, and any other page pins the
                // tab widget.
                val cls = if ((argument as ViewPager2).getCurrentItem() == 0) {
                    RecentFilesAppWidgetProvider::class.java
                } else {
                    TabAppWidgetProvider::class.java
                }
                val cn = ComponentName(ctx, cls)
                // Pinning happens only while the host activity is resumed. Otherwise the click
                // does nothing, and the sheet stays open.
                if (Lifecycle.State.RESUMED == c.activity?.lifecycle?.currentState) {
                    appWidgetManager.requestPinAppWidget(cn, null, null)
                    // The event bucket is the stored count divided by 5, plus 1. A count of 12
                    // gives 12/5 = 2, plus 1, so "widget_click_3". The default of 0 gives bucket
                    // 1.
                    val value: Int = Prefs.getInt(0, "KEY_EXIT_READER_COUNT") / 5 + 1
                    AnalyticsLogger.logEvent(null, "widget_click_$value")
                    c.lifecycleScope.launch(block = WidgetPinTask(2))
                    // Flags are then set on whichever reader activity hosts the sheet. Other hosts
                    // get only the dismissal.
                    c.dismiss()
                    (c.activity as? PDFReaderActivity)?.finishOnResume = true
                    (c.activity as? OfficeReaderActivity)?.exitHandled = true
                }
            }
            else -> {
                // The pair's second value is the language code compared with the activity's
                // current one. Tapping the current language changes nothing.
                val c = target as Pair<*, *>
                val d = argument as LanguageActivity
                if (c.second != d.currentLanguage) {
                    // The previously selected row is reset before the selection moves, so only one
                    // row shows the selected icon and colour.
                    d.selectedView?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_unselect, 0)
                    d.selectedView?.setTextColor(ContextCompat.getColor(d, R.color.black_pdf))
                    d.currentLanguage = c.second as String
                    // The clicked view becomes the new selection, so this branch expects to be
                    // attached to a TextView row.
                    d.selectedView = view as TextView
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_select, 0)
                    d.selectedView?.setTextColor(ContextCompat.getColor(d, R.color.ic_selected))
                }
            }
        }
    }
}
