/*
 * Shows one thumbnail cell per page in a RecyclerView, with pageCount cells in all. Each bind sets
 * the cell's spacing, highlights it when its position equals selectedIndex, labels it with its
 * 1-based page number, and asks Glide to load that page's entry from the thumbnailUrls array.
 * Setting selectedIndex triggers no rebind here, so a cell shows a new highlight only after it is
 * bound again.
 */
package app.pdf.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.docs.AppLog
import app.fileio2.FileSession
import app.reader.ReaderCallback
import app.printing.LazyViewProvider
import app.signature.SignatureItemDeleteListener
import app.collections.persistent.ThumbnailUrl
import app.pdf.ui.ViewHolder
import com.bumptech.glide.Glide
import com.test.hftq.R

class ThumbnailAdapter(
    val document: FileSession,
    val pageCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first page is highlighted until a caller changes it.
     */
    var selectedIndex: Int = 0
    /**
     * The array is built on first access during binding and indexed by position, so it needs at
     * least pageCount entries or binding throws.
     */
    val thumbnailUrls: Lazy<*> = n5.b_2.q(LazyViewProvider(this, 2))
    
    @JvmField
    var thumbnailLoader: ReaderCallback? = null

    override fun getItemCount(): Int {
        // The count comes from the constructor, not from the thumbnail array.
        return pageCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder creates only ViewHolder instances.
        val holder = holder as ViewHolder
        AppLog.f("PDFThumbnailAdapter", "onBindViewHolder: $position")
        
        // Configure margins
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The outer edges get 16 dp and the gaps between cells get 4 dp; at density 3 that is 48
        // px and 12 px. A single-page list matches both the first and the last case, so it gets 16
        // dp on each side.
        if (position == 0) {
            layoutParams.marginStart = (Resources.getSystem().displayMetrics.density * 16.0f).toInt()
        } else {
            layoutParams.marginStart = (Resources.getSystem().displayMetrics.density * 4.0f).toInt()
        }
        
        if (position == this.pageCount - 1) {
            layoutParams.marginEnd = (Resources.getSystem().displayMetrics.density * 16.0f).toInt()
        } else {
            layoutParams.marginEnd = (Resources.getSystem().displayMetrics.density * 4.0f).toInt()
        }

        val isSelected = position == this.selectedIndex
        val imageView = holder.primaryView.value as ImageView
        val textView = holder.secondaryView.value

        // The highlight and background are set in both branches, so a recycled cell never keeps a
        // previous page's selection.
        if (isSelected) {
            (textView as TextView).backgroundTintList = holder.itemView.context.getColorStateList(R.color.selected_thumbnail_background_color)
            imageView.setBackgroundResource(R.drawable.selected_thumb_top_shape)
        } else {
            (textView as TextView).backgroundTintList = null
            imageView.setBackgroundResource(R.drawable.thumb_top_shape)
        }

        (textView as TextView).setText((position + 1).toString())

        val thumbnailView = holder.tertiaryView.value
        // Binding the request to the view ties it to that view, and into() replaces any earlier
        // load on a recycled cell.
        val glide = Glide.with(thumbnailView as ImageView)
        val thumbnailUrlArray = this.thumbnailUrls.value as Array<ThumbnailUrl>
        val url = thumbnailUrlArray[position]
        
        glide.load(url)
            .placeholder(R.drawable.placeholder_ic)
            .into(thumbnailView)

        // The listener captures the position at bind time, so it depends on the cell being bound
        // again when pages move.
        holder.itemView.setOnClickListener(SignatureItemDeleteListener(this, position, 2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pdf_thumbnail_item, parent, false)
        return ViewHolder(view)
    }
}
