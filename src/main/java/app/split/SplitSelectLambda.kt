/*
 * Serves the page screen's lazy views and its tick callback from one function object; kind decides
 * which, and each lookup calls findViewById afresh on every call.
 */
package app.split

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.test.hftq.R
import com.test.hftq.tools.split.SplitSelectPageActivity

/**
 * The split page screen's lookups, for its lazy views: 0 the back button, 1 the page list, 2 the
 * continue button, 3 the count text. Kind 4 is the page list's tick callback: it shows how many
 * pages are ticked and enables continue while at least one is.
 */
class SplitSelectLambda(private val activity: SplitSelectPageActivity, private val kind: Int) : () -> Any? {

    // The view lookups name their type: in a when typed Any? an uninferred findViewById<T> is
    // dropped (Kotlin returns Unit for the branch).
    override fun invoke(): Any? = when (kind) {
        0 -> activity.findViewById<android.view.View>(R.id.btn_back)
        1 -> activity.findViewById<android.view.View>(R.id.rv_items)
        2 -> activity.findViewById<android.view.View>(R.id.btn_continue)
        3 -> activity.findViewById<android.view.View>(R.id.tv_page_count)
        else -> {
            // A missing list, or an adapter of another type, counts as zero ticked pages, which
            // disables continue.
            val adapter = activity.findViewById<RecyclerView>(R.id.rv_items)?.adapter as? PageAdapter
            // Counts the true entries: ticks [true, false, true] give 2.
            val ticked = adapter?.checkedStates?.count { it } ?: 0
            activity.findViewById<TextView>(R.id.tv_page_count)?.text =
                activity.getString(R.string.page_count, ticked)
            activity.findViewById<Button>(R.id.btn_continue)?.isEnabled = ticked > 0
            // The callback returns Unit; the lookups return their view, or null when the id is not
            // found.
            Unit
        }
    }
}
