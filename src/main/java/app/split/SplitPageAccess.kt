/*
 * Exposes the page screen's static loader as an extension call, and sizes each preview row to its
 * page before Glide fills it.
 */
package app.split

import com.test.hftq.tools.split.SplitSelectPageActivity

/** Opens the document and fills the page list (SplitSelectPageActivity.loadPages). */
suspend fun SplitSelectPageActivity.loadPages() = SplitSelectPageActivity.loadPages(this)

/**
 * Shows one previewed page in its row once its size is known: the picture keeps the page's shape
 * (width by height, in points) at the row's width, and Glide draws the page model into it.
 */
fun updatePageModes(
    holder: PageModeViewHolder,
    width: kotlin.jvm.internal.Ref.IntRef,
    height: kotlin.jvm.internal.Ref.IntRef,
    item: PageItem,
) {
    val imageView = holder.getImageView()
    // Before layout the image has width 0, so the row's width is used instead.
    val rowWidth = imageView.width.takeIf { it > 0 } ?: holder.itemView.width
    if (rowWidth > 0 && width.element > 0) {
        imageView.layoutParams = imageView.layoutParams.apply {
            // Example: a 1080 row and a 612 by 792 page give 1080 * 792 / 612 = 1397 after integer
            // division.
            this.height = rowWidth * height.element / width.element
        }
    }
    com.bumptech.glide.Glide.with(imageView).asBitmap().load(item)
        .override(width.element, height.element)
        .into(imageView)
}
