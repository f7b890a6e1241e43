// Bridge: the image editor's Kotlin names (EditToolClickListener, CropLayoutUpdater, CropTouchListener) for
// members that ImagePageFragment and ITPEditImageActivity hold under other names; it hands on to them (the
// first commit names them so). Glide's RequestBuilder.v() is the real skipMemoryCache(true).
package app.imagetopdf

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Placeholder
import com.bumptech.glide.RequestBuilder
import com.test.hftq.tools.imagetopdf.ITPEditImageActivity

/** The crop controls (R.id.groupCal): hidden means no crop is in progress. */
@Suppress("UNCHECKED_CAST")
internal val ImagePageFragment.groupLazy: Lazy<Group>
    get() = groupCal as Lazy<Group>

/** The second crop control group (R.id.groupOr). */
@Suppress("UNCHECKED_CAST")
internal val ImagePageFragment.secondGroupLazy: Lazy<Group>
    get() = groupOr as Lazy<Group>

/** The image's pixel size (width, height), read from its header. */
@Suppress("UNCHECKED_CAST")
internal val ImagePageFragment.imageSizeLazy: Lazy<Pair<Int, Int>>
    get() = imageSize as Lazy<Pair<Int, Int>>

/** The EXIF orientation in degrees (0, 90, 180 or 270). */
@Suppress("UNCHECKED_CAST")
internal val ImagePageFragment.orientationLazy: Lazy<Float>
    get() = exifRotation as Lazy<Float>

/** The frame the crop works in (R.id.holderImage): its ratio follows the crop and the angle. */
internal val ImagePageFragment.placeholderTwo: Placeholder
    get() = getImageHolder()

/** The crop's left/top corner (R.id.holderTop), placed by horizontal and vertical bias. */
internal val ImagePageFragment.placeholderThree: Placeholder
    get() = getTopHolder()

/** The crop's right/bottom corner (R.id.holderBottom), placed by horizontal and vertical bias. */
internal val ImagePageFragment.placeholderOne: Placeholder
    get() = getBottomHolder()

/** The handle that drags the right/bottom corner (R.id.thumbnailCenter, TouchActionListener mode 3). */
internal val ImagePageFragment.bottomRightHandle: ImageView
    get() = getCenterImage()

/** Shows the page with edit mode [mode] (FilterTransformation: 0 balance, 1 document, 2 original). */
internal fun ImagePageFragment.bindPage(mode: Int) = setEditMode(mode)

/** The view shown for filter mode 0 (the activity's rotateRightOption, as in its onCreate). */
internal val ITPEditImageActivity.blackAndWhiteModeView: View
    get() = getRotateRightOption()

/** Glide's skipMemoryCache(true), as ImagePageFragment.setEditMode calls it. */
internal fun <T> RequestBuilder<T>.v(): RequestBuilder<T> = skipMemoryCache(true)
