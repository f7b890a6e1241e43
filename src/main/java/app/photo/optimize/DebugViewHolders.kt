/*
 * Builds list row holders whose views are created in code rather than inflated: addRow appends
 * each new view to the row with full width and wrapped height and hands the same view back, so one
 * property initialiser both creates and attaches a view. Initialisers run in declaration order, so
 * a row shows its views top to bottom as they are declared.
 */
package app.photo.optimize

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

/*
 * The rows of the debug screens' lists (MixedItemAdapter kinds 2 and 3). Their layouts
 * (item_setting_edit_text, item_setting_switch, item_log) are vertical LinearLayouts; each holder
 * adds its views to the row it is given.
 */

private fun <T : View> ViewGroup.addRow(view: T): T {
    addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    return view
}

/** A config entry with a typed value: its key and an editable value field. */
class EditTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each holder casts itemView to ViewGroup, so a row view that is not a ViewGroup throws
     * ClassCastException when the holder is built.
     */
    val keyView: TextView = (itemView as ViewGroup).addRow(TextView(itemView.context))
    val valueView: TextView = (itemView as ViewGroup).addRow(EditText(itemView.context))
}

/** A config entry with a Boolean value: a switch labelled with the key. */
class SwitchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val switchView: SwitchCompat = (itemView as ViewGroup).addRow(SwitchCompat(itemView.context))
}

/** One line of the app's log: time, level, tag and message; the action toggles the details. */
class LogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val timeView: TextView = (itemView as ViewGroup).addRow(TextView(itemView.context))
    val levelView: TextView = (itemView as ViewGroup).addRow(TextView(itemView.context))
    val tagView: TextView = (itemView as ViewGroup).addRow(TextView(itemView.context))
    /**
     * Messages show two lines at most; detailsView starts GONE and takes no space until it is
     * shown.
     */
    val messageView: TextView = (itemView as ViewGroup).addRow(TextView(itemView.context)).apply { maxLines = 2 }
    val actionView: TextView = (itemView as ViewGroup).addRow(TextView(itemView.context)).apply { text = "Details" }
    val detailsView: TextView = (itemView as ViewGroup).addRow(TextView(itemView.context)).apply { visibility = View.GONE }
}
