/*
 * Sizes the crop frame to the cropped image and places its corners, then shows both crop control
 * groups. The corner placeholders are positioned by ConstraintLayout bias, so the crop rectangle's
 * fractions in 0..1 map straight onto the frame.
 */
package app.imagetopdf

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 按当前裁剪区域和角度更新裁剪框布局，并显示裁剪控件组。
 */
class CropLayoutUpdater(private val editor: ImagePageFragment) {

    fun update() {
        val imageWidth = (editor.imageSizeLazy.value.first * editor.item.cropRect.width()).toInt()
        val imageHeight = (editor.imageSizeLazy.value.second * editor.item.cropRect.height()).toInt()
        (editor.placeholderTwo.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Angle plus orientation is truncated to whole degrees. A multiple of 180 keeps
            // width:height and any other value flips it, e.g. a 2000x3000 crop at 90 becomes
            // "3000:2000".
            dimensionRatio = if (((editor.item.angle + editor.orientationLazy.value).toInt() % 180 == 0)) "$imageWidth:$imageHeight" else "$imageHeight:$imageWidth"
        }
        (editor.placeholderThree.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = editor.cropRect.left
            verticalBias = editor.cropRect.top
            editor.placeholderThree.layoutParams = this
        }
        (editor.placeholderOne.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = editor.cropRect.right
            verticalBias = editor.cropRect.bottom
            editor.placeholderOne.layoutParams = this
        }
        editor.groupLazy.value.visibility = View.VISIBLE
        editor.secondGroupLazy.value.visibility = View.VISIBLE
    }
}
