/*
 * Turns an integer action index into one behavior run against a stored Context, so one function
 * type can stand in for many small actions. Indices 0 to 6 return a value: an inflated view, the
 * context cast to another type, its window, the input method service, the reader's edit-mode
 * state, or a banner height in pixels. Index 7 and every other index start an activity and return
 * Unit. The cast branches throw ClassCastException when the context is not of the expected type.
 */
package app.pdf.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.P_2
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinSdkUtils
import com.test.hftq.application.RBApplication
import com.test.hftq.billing.BillingActivity
import com.test.hftq.permission.PermissionTransparentActivity
import com.test.hftq.reader.PDFReaderActivity
import com.test.hftq.search.SearchActivity
import com.test.hftq.settings.SettingsActivity
import com.test.hftq.tools.imagetopdf.ITPSelectActivity
import com.test.hftq.tools.merge.MergeSelectActivity
import com.test.hftq.tools.select.ToolsSelectActivity
import com.test.hftq.tools.split.SplitSelectFileActivity

class ReaderActionFunction(
    val context: Context,
    val actionIndex: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Despite the name this is only a Context; the branches that need an Activity or a
        // specific screen cast it themselves.
        val activity = this.context
        val unit = Unit

        return when (this.actionIndex) {
            // Inflating with a null parent leaves the view unattached, so the layout's root layout
            // parameters are not resolved against any parent.
            0 -> LayoutInflater.from(activity).inflate(2131558545, null)
            1 -> P_2.e(activity as AppCompatActivity)
            // The caller gets the context itself; this works only if the context implements
            // OnToolbarListener.
            2 -> activity as OnToolbarListener
            3 -> (activity as Activity).window
            // The string matches Context.INPUT_METHOD_SERVICE, so the cast to InputMethodManager
            // holds.
            4 -> activity.getSystemService("input_method") as InputMethodManager
            5 -> (activity as PDFReaderActivity).editModeState
            6 -> {
                // A non-Activity context falls back to the application instance, and the null
                // check covers that instance being null too.
                val context = activity as? Activity ?: RBApplication.instance

                if (context != null) {
                    val size = MaxAdFormat.BANNER.getAdaptiveSize(context)
                    // getAdaptiveSize reports its height in dp, so it is converted to pixels for
                    // the caller.
                    AppLovinSdkUtils.dpToPx(context, size.height)
                } else {
                    // The fallback uses a fixed 50 dp; for example, a density of 2.75 gives 137 px
                    // after truncation.
                    val dm = Resources.getSystem().displayMetrics
                    (dm.density * 50.0f).toInt()
                }
            }

            7 -> {
                activity.startActivity(
                    Intent(activity, PermissionTransparentActivity::class.java)
                )
                // Returning Unit, not null, tells the caller the action ran and produced no value.
                unit
            }

            8 -> {
                activity.startActivity(
                    Intent(activity, MergeSelectActivity::class.java)
                )
                unit
            }

            9 -> {
                val intent = Intent(activity, ToolsSelectActivity::class.java)
                // Tool screens share ToolsSelectActivity and differ only by this extra.
                intent.putExtra("KEY_ACTION_CODE", 9)
                activity.startActivity(intent)
                unit
            }

            10 -> {
                activity.startActivity(
                    Intent(activity, ITPSelectActivity::class.java)
                )
                unit
            }

            11 -> {
                val intent = Intent(activity, ToolsSelectActivity::class.java)
                intent.putExtra("KEY_ACTION_CODE", 11)
                activity.startActivity(intent)
                unit
            }

            12 -> {
                val intent = Intent(activity, ToolsSelectActivity::class.java)
                // The extra does not always equal the index: index 12 sends 10 and index 13 sends
                // 12.
                intent.putExtra("KEY_ACTION_CODE", 10)
                activity.startActivity(intent)
                unit
            }

            13 -> {
                val intent = Intent(activity, ToolsSelectActivity::class.java)
                intent.putExtra("KEY_ACTION_CODE", 12)
                activity.startActivity(intent)
                unit
            }

            14 -> {
                activity.startActivity(
                    Intent(activity, SplitSelectFileActivity::class.java)
                )
                unit
            }

            15 -> {
                activity.startActivity(
                    Intent(activity, BillingActivity::class.java)
                )
                unit
            }

            16 -> {
                activity.startActivity(
                    Intent(activity, SearchActivity::class.java)
                )
                unit
            }

            else -> {
                // Any index outside 0 to 16, negatives included, opens settings.
                activity.startActivity(
                    Intent(activity, SettingsActivity::class.java)
                )
                unit
            }
        }
    }
}
