/*
 * One adapter serves four unrelated lists, chosen by kind: 0 shows the images cached in
 * BaseImageActivity, 1 shows two fixed images, 2 shows editable settings from SettingsHolder, and
 * any other value shows AppLog entries. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder all switch on the same kind, so a holder created for one kind is cast to that
 * kind's holder type when it is bound. Only kind 2 uses more than one view type: a switch row for
 * Boolean settings and an edit-text row otherwise.
 */
package app.imagetopdf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.tasks.PostRunnable
import app.docs.AppLog
import app.files.rename.ClickDispatcher
import app.holders.ImageViewHolder
import app.listeners.CheckedChangeListener
import app.photo.optimize.EditTextViewHolder
import app.photo.optimize.EditorActionListener
import app.photo.optimize.LogViewHolder
import app.photo.optimize.SwitchViewHolder
import config.ConfigLookup
import app.settings.SettingsHolder
import com.bumptech.glide.Glide
import com.test.hftq.bean.LogBean

/**
 * kind is fixed at construction and picks the data source for every callback.
 */
internal class MixedItemAdapter(val kind: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return when (kind) {
            0 -> BaseImageActivity.cachedValue.size
            1 -> 2
            // Counts are read live from shared global collections, so changes to them show only
            // after the adapter is notified.
            2 -> SettingsHolder.settings.entries.size
            else -> AppLog.logs.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (kind) {
            2 -> {
                // The entries are turned into a list on each call, so positions depend on their
                // iteration order staying the same between getItemViewType and onBindViewHolder.
                val entry = SettingsHolder.settings.entries.toList()[position]

                // Boolean values get view type 1, which onCreateViewHolder turns into a
                // SwitchViewHolder; every other value type gets 0 and an EditTextViewHolder.
                if (entry.value is Boolean) {
                    return 1
                } else {
                    return 0
                }
            }

            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val imageHolder = holder as ImageViewHolder2
                val entry = BaseImageActivity.cachedValue[position]

                // A width of 0 means the item has not been laid out yet, so the binding is handed
                // to a PostRunnable that runs later from the view's message queue.
                if (imageHolder.itemView.width == 0) {
                    imageHolder.itemView
                        .post(PostRunnable(imageHolder, 3, entry))
                } else {
                    val imageView: ImageView = imageHolder.imageView
                    // Prefer the file path, fall back to the uri
                    Glide.with(imageView).load((entry as Pair<*, *>).let { it.first ?: it.second }).placeholder(2131231243).into(imageView)
                }
            }

            1 -> {
                val imageView: AppCompatImageView? = (holder as ImageViewHolder).itemView as? AppCompatImageView

                if (imageView != null) {
                    var img: Int
                    // For example, position 0 shows the first drawable and position 1 the second;
                    // getItemCount fixes this kind at exactly two items.
                    img = if (position == 0) {
                        2131231646
                    } else {
                        2131231647
                    }
                    imageView.setImageResource(img)
                }
            }

            2 -> {
                val entry = SettingsHolder.settings.entries.toList()[position]

                // The holder type follows getItemViewType, so a Boolean entry arrives here as a
                // SwitchViewHolder and any other entry as an EditTextViewHolder.
                if (holder is EditTextViewHolder) {
                    val editText = holder
                    editText.keyView.text = entry.key
                    val value = entry.value
                    val valueView: TextView = editText.valueView
                    val text: Any
                    // The stored value's type sets the keyboard, the number passed to
                    // EditorActionListener (0 Long, 1 String, 2 Double or Float) and where the
                    // shown text comes from.
                    if (value is Long) {
                        // InputType 2 is numeric, 1 is plain text and 8194 is numeric with the
                        // decimal flag.
                        valueView.inputType = 2
                        valueView
                            .setOnEditorActionListener(EditorActionListener(entry, 0, holder))
                        text = ConfigLookup.getLong(entry.key)
                    } else if (value is String) {
                        valueView.inputType = 1
                        valueView
                            .setOnEditorActionListener(EditorActionListener(entry, 1, holder))
                        val key = entry.key
                        // Remote keys show the remote config value; other keys show the local
                        // setting, or an empty string when it is missing or not a String.
                        text = if (ConfigLookup.isRemote(key)) {
                            ConfigLookup.remoteConfig.getString(key)
                        } else {
                            SettingsHolder.settings[key] as? String ?: ""
                        }
                    } else if (value is Double || value is Float) {
                        valueView.inputType = 8194
                        valueView
                            .setOnEditorActionListener(EditorActionListener(entry, 2, holder))
                        val key = entry.key
                        text = if (ConfigLookup.isRemote(key)) {
                            ConfigLookup.remoteConfig.getDouble(key)
                        } else {
                            // A local value that is missing or not a Double shows as 0.0.
                            SettingsHolder.settings[key] as? Double ?: 0.0
                        }
                    } else {
                        // Any other value type leaves the field blank.
                        text = ""
                    }
                    valueView.text = text.toString()
                } else if (holder is SwitchViewHolder) {
                    val switchViewHolder = holder
                    switchViewHolder.switchView.text = entry.key
                    val switchView = switchViewHolder.switchView
                    // The old listener is cleared before isChecked is set, so restoring a recycled
                    // row's state does not fire the listener of the entry it showed before.
                    switchView.setOnCheckedChangeListener(null)
                    switchView.isChecked = ConfigLookup.getBoolean(entry.key)
                    switchViewHolder.switchView
                        .setOnCheckedChangeListener(CheckedChangeListener(entry, 3))
                }
            }

            else -> {
                // A bare cast: Kotlin smart-casts holder to LogViewHolder for the lines below, and
                // it throws if the holder is of another type.
                holder as LogViewHolder
                val bean: LogBean = AppLog.logs[position]

                holder.timeView.text = bean.time
                holder.levelView.text = bean.level
                holder.tagView.text = bean.tag
                holder.messageView.text = bean.message
                holder.actionView
                    .setOnClickListener(ClickDispatcher(holder, 25))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                // The inflated root must be an ImageView, or the cast throws.
                val itemView = View.inflate(parent.context, 2131558530, null)
                        as ImageView

                val viewHolder: ImageViewHolder2 = ImageViewHolder2(itemView)

                // Inflating with a null parent leaves no layout params, so MATCH_PARENT is set
                // here for both width and height.
                viewHolder.itemView
                    .setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                return viewHolder
            }

            1 -> {
                val context: Context = parent.context
                // Kind 1 builds its view in code instead of inflating a layout: a bare
                // AppCompatImageView that fills the parent.
                val view = AppCompatImageView(context, null)
                view.setLayoutParams(ViewGroup.LayoutParams(-1, -1))

                return ImageViewHolder(view)
            }

            2 -> {
                val viewHolder: RecyclerView.ViewHolder
                // viewType 1 comes from getItemViewType for Boolean settings.
                if (viewType == 1) {
                    viewHolder = SwitchViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(2131558524, parent, false)
                    )
                } else {
                    viewHolder = EditTextViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(2131558523, parent, false)
                    )
                }
                return viewHolder
            }

            else -> return LogViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(2131558525, parent, false)
            )
        }
    }
}
