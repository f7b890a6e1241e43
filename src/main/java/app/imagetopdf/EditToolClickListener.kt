/*
 * Handles the edit screen's tool buttons for one page fragment, with mode choosing the action.
 * Mode 0 opens the crop frame and mode 1 turns the page a quarter turn and redraws it. Modes 2, 3
 * and any other value each show one of three views, highlight one label and bind the matching page
 * index. Both constructors take the same pair in either order, so callers may pass the activity or
 * the fragment first. Crop and rotate work on the fragment's state and layout, while highlight
 * changes go to the activity's views.
 */
package app.imagetopdf

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.helpers.AppHelpers
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.test.hftq.R
import com.test.hftq.tools.imagetopdf.ITPEditImageActivity
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

class EditToolClickListener(
    private val activity: ImagePageFragment,
    private val target: ITPEditImageActivity,
    private val mode: Int
) : View.OnClickListener {
    /**
     * Only the argument order differs; the result is the same listener the primary constructor
     * builds.
     */
    constructor(
        activity: ITPEditImageActivity,
        target: ImagePageFragment,
        mode: Int
    ) : this(target, activity, mode)

    override fun onClick(view: View) {
        val page_fragment = activity
        val toolsActivity = target
        when (mode) {
            0 -> {
                // The rectangle is reset only while the crop group is hidden, so clicking again
                // while it shows keeps the user's frame. The default is a 10% inset on each side.
                if (page_fragment.groupLazy.value.visibility != View.VISIBLE) {
                    page_fragment.cropRect.set(0.1f, 0.1f, 0.9f, 0.9f)
                    // Layout runs as a coroutine in the fragment's lifecycle scope, so it is
                    // cancelled along with that lifecycle.
                    page_fragment.lifecycleScope.launch {
                        CropLayoutUpdater(page_fragment).update()
                    }
                }
                (toolsActivity.imageContainer.value as View).visibility = View.GONE
                // previousImageView is highlighted for mode 0 and nextImageView for mode 1, with
                // the other option backgrounds cleared.
                toolsActivity.previousImageView.background = ContextCompat.getDrawable(
                    toolsActivity,
                    R.drawable.background_item_entry
                )
                toolsActivity.nextImageView.background = null
                toolsActivity.rotateLeftOption.background = null
            }
            1 -> {
                // The angle steps through 0, 90, 180 and 270 and wraps back to 0 instead of
                // reaching 360.
                if (page_fragment.item.angle == 270.0f) {
                    page_fragment.item.angle = 0.0f
                } else {
                    val entryItem = page_fragment.item
                    entryItem.angle += 90.0f
                }
                // The crop frame is redrawn only while the second crop group is showing; otherwise
                // only the angle changes here.
                if (page_fragment.secondGroupLazy.value.visibility == View.VISIBLE) {
                    // Rotates the normalized rectangle a quarter turn by mapping each point (x, y)
                    // to (1 - y, x), e.g. (0.1, 0.2, 0.5, 0.6) becomes (0.4, 0.1, 0.8, 0.5), so
                    // width and height swap.
                    page_fragment.cropRect.set(
                        1.0f - page_fragment.cropRect.bottom,
                        page_fragment.cropRect.left,
                        1.0f - page_fragment.cropRect.top,
                        page_fragment.cropRect.right
                    )
                    // Size and ratio are worked out as in CropLayoutUpdater.update, from the
                    // item's crop rectangle and the already updated angle. The groups are not
                    // shown again here.
                    val width =
                        (page_fragment.imageSizeLazy.value.first * page_fragment.item.cropRect.width()).toInt()
                    val height =
                        (page_fragment.imageSizeLazy.value.second * page_fragment.item.cropRect.height()).toInt()
                    val imageView = page_fragment.placeholderTwo
                    val layoutParams =
                        imageView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio =
                        if (((page_fragment.item.angle + page_fragment.orientationLazy.value).toInt() % 180 == 0)) "$width:$height" else "$height:$width"
                    val placeholderThree = page_fragment.placeholderThree
                    (placeholderThree.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = page_fragment.cropRect.left
                        verticalBias = page_fragment.cropRect.top
                        page_fragment.placeholderThree.layoutParams = this
                    }
                    val placeholderOne = page_fragment.placeholderOne
                    (placeholderOne.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = page_fragment.cropRect.right
                        verticalBias = page_fragment.cropRect.bottom
                        page_fragment.placeholderOne.layoutParams = this
                    }
                }
                val entryItem2 = page_fragment.item.entry
                // The first entry value is used, and the second only when the first is null.
                val uri = entryItem2.first ?: entryItem2.second
                // MultiTransformation applies these in order, so the image is cropped before it is
                // rotated and the item's edit mode comes last.
                Glide.with(page_fragment.mainImage)
                    .load(uri)
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CropTransformation(page_fragment.item.cropRect),
                                RotateTransformation(page_fragment.item.angle),
                                AppHelpers.resolveEditImageMode(page_fragment.item)
                            )
                        )
                    )
                    .v()
                    .into(page_fragment.mainImage)
                (toolsActivity.imageContainer.value as View).visibility = View.GONE
                toolsActivity.previousImageView.background = null
                toolsActivity.nextImageView.background = ContextCompat.getDrawable(
                    toolsActivity,
                    R.drawable.background_item_entry
                )
                toolsActivity.rotateLeftOption.background = null
            }
            2 -> {
                // Modes 2, 3 and the default share one pattern: one label gets the highlight
                // color, the other two get the preview color, one view of three is shown, and
                // bindPage gets 0, 1 or 2.
                toolsActivity.blackAndWhiteLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        toolsActivity,
                        R.color.blackAndWhiteBackgroundColor
                    )
                )
                toolsActivity.colorLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        toolsActivity,
                        R.color.imagePreviewBackgroundColor
                    )
                )
                toolsActivity.grayscaleLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        toolsActivity,
                        R.color.imagePreviewBackgroundColor
                    )
                )
                toolsActivity.blackAndWhiteModeView.visibility = View.VISIBLE
                toolsActivity.colorView.visibility = View.GONE
                toolsActivity.colorModeView.visibility = View.GONE
                page_fragment.bindPage(0)
            }
            3 -> {
                toolsActivity.blackAndWhiteLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        toolsActivity,
                        R.color.imagePreviewBackgroundColor
                    )
                )
                toolsActivity.colorLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        toolsActivity,
                        R.color.blackAndWhiteBackgroundColor
                    )
                )
                toolsActivity.grayscaleLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        toolsActivity,
                        R.color.imagePreviewBackgroundColor
                    )
                )
                toolsActivity.blackAndWhiteModeView.visibility = View.GONE
                toolsActivity.colorView.visibility = View.VISIBLE
                toolsActivity.colorModeView.visibility = View.GONE
                page_fragment.bindPage(1)
            }
            else -> {
                toolsActivity.blackAndWhiteLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        toolsActivity,
                        R.color.imagePreviewBackgroundColor
                    )
                )
                toolsActivity.colorLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        toolsActivity,
                        R.color.imagePreviewBackgroundColor
                    )
                )
                toolsActivity.grayscaleLabel.setBackgroundColor(
                    ContextCompat.getColor(
                        toolsActivity,
                        R.color.blackAndWhiteBackgroundColor
                    )
                )
                // Any mode other than 0 to 3 lands here, so unknown values act like the third
                // choice.
                toolsActivity.blackAndWhiteModeView.visibility = View.GONE
                toolsActivity.colorView.visibility = View.GONE
                toolsActivity.colorModeView.visibility = View.VISIBLE
                page_fragment.bindPage(2)
            }
        }
    }
}
