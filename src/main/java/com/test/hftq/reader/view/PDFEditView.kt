/*
 * Builds a card-style PDF editing toolbar that holds a collapse/expand icon and four tool labels:
 * insert picture, insert text, doodle and signature. Its width switches between an expanded width
 * and a collapsed width: expand sets it at once, while collapse animates it with a ValueAnimator
 * kept in animator. collapseState records which width expand should apply. After an expand,
 * collapseRunnable can be posted to collapse the bar later. Picking a tool tells the hosting
 * activity which action was chosen and dims the other tools.
 */
package com.test.hftq.reader.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.gms.internal.measurement.h1_2
import app.files.rename.ClickDispatcher
import app.pdf.ui.AnimatorEndListener
import app.pdf.ui.EditViewClickListener
import app.pdf.ui.EditViewLifecycleObserver
import app.pdf.ui.EditViewSupplier
import ui.PageNumberUpdater
import app.pdf.ui.ReaderActionFunction
import app.pdf.ui.ViewResizeListener
import app.pdf.ui.ViewTask
import app.util2.AppUtils

class PDFEditView(context: Context, set: AttributeSet?) : CardView(context, set, 0) {
    @JvmField
    var animator: ValueAnimator? = null
    /**
     * Set true by expand and false by collapse and highlightSelected.
     */
    @JvmField
    var animating = false
    /**
     * 1 means expanded and 0 means collapsed; expand picks its width and icon from this value.
     */
    var collapseState = 1

    /**
     * The root layout and its five controls are built lazily and read through the typed getters
     * below, so each is created on first access.
     */
    private val rootView = AppUtils.createLazy(ReaderActionFunction(context, 0))
    private val collapseExpandLazy = AppUtils.createLazy(EditViewSupplier(this, 0))
    private val insertPictureLazy = AppUtils.createLazy(EditViewSupplier(this, 1))
    private val insertTextLazy = AppUtils.createLazy(EditViewSupplier(this, 2))
    private val doodleLazy = AppUtils.createLazy(EditViewSupplier(this, 3))
    private val signatureLazy = AppUtils.createLazy(EditViewSupplier(this, 4))

    /**
     * Screen width minus 48 dp, which needs the context to be an Activity. For example, with
     * density 2.0 on a 1080 px screen, 1080 - 96 = 984 px.
     */
    @JvmField
    var expandedWidth = (context as Activity).windowManager.defaultDisplay.width - (Resources.getSystem().displayMetrics.density * 48.0f).toInt()
    /**
     * 56 dp, so 112 px at density 2.0.
     */
    val collapsedWidth = (Resources.getSystem().displayMetrics.density * 56.0f).toInt()

    @JvmField
    val collapseRunnable = ViewTask(this, 1)

    private val view: View
        get() = rootView.value as View

    private val collapseExpand: ImageView
        get() = collapseExpandLazy.value as ImageView

    private val insertPicture: TextView
        get() = insertPictureLazy.value as TextView

    private val insertText: TextView
        get() = insertTextLazy.value as TextView

    private val doodle: TextView
        get() = doodleLazy.value as TextView

    private val signature: TextView
        get() = signatureLazy.value as TextView

    init {
        // The root layout is attached before the controls get their listeners.
        addView(view)
        post(ViewTask(this, 0))
        collapseExpand.setOnClickListener(ClickDispatcher(this, 8))
        insertPicture.setOnClickListener(EditViewClickListener(context, this, 3))
        insertText.setOnClickListener(EditViewClickListener(context, this, 1))
        doodle.setOnClickListener(EditViewClickListener(context, this, 2))
        signature.setOnClickListener(EditViewClickListener(context, this, 0))
        val handler = h1_2.w(context)
        if (handler != null) {
            handler.a(EditViewLifecycleObserver(this))
        }
    }

    /** What collapseRunnable (ViewTask kind 1) runs two seconds after an expand: collapse(). */
    fun autoCollapse() {
        collapse()
    }

    /**
     * Animates the width from expandedWidth down to collapsedWidth over 800 ms. The animator is
     * stored so that expand, highlightSelected and onDetachedFromWindow can cancel it partway
     * through.
     */
    fun collapse() {
        collapseState = 0
        animating = false
        val layoutParams = layoutParams
        val animator = ValueAnimator.ofInt(expandedWidth, collapsedWidth)
        animator.addUpdateListener(ViewResizeListener(layoutParams, this, 0))
        animator.duration = 800L
        animator.addListener(AnimatorEndListener(this, 0))
        animator.start()
        this.animator = animator
    }

    /**
     * Locks the bar open on the chosen tool. It stops any running collapse animation, sets the
     * full width at once and cancels a pending auto-collapse. Only the given view stays clickable
     * at full opacity; the collapse icon is disabled along with the other tools.
     */
    fun highlightSelected(view: TextView) {
        animating = false
        animator?.cancel()
        visibility = View.VISIBLE
        collapseState = 1
        val layoutParams = layoutParams
        layoutParams.width = expandedWidth
        setLayoutParams(layoutParams)
        collapseExpand.setImageResource(2131231198)
        removeCallbacks(collapseRunnable)

        // Only the selected tool stays active; the others are dimmed.
        val views = arrayOf(collapseExpand, insertPicture, insertText, doodle, signature)
        for (v in views) {
            v.isClickable = view == v
            v.alpha = if (view == v) 1.0f else 0.2f
        }
        removeCallbacks(collapseRunnable)
    }

    /**
     * Cancels any running animation and re-enables every control. It then applies the width that
     * matches collapseState. When z is true and the bar is expanded, it schedules one
     * auto-collapse after 2000 ms. Removing the callback first keeps earlier timers from stacking.
     */
    fun expand(z: Boolean) {
        animator?.cancel()
        animating = true
        visibility = 0

        val views = arrayOf(collapseExpand, insertPicture, insertText, doodle, signature)
        for (v in views) {
            v.isClickable = true
            v.alpha = 1.0f
        }

        removeCallbacks(collapseRunnable)
        val layoutParams = layoutParams

        if (1 == collapseState) {
            layoutParams.width = expandedWidth
            setLayoutParams(layoutParams)
            collapseExpand.setImageResource(2131231198)
            // This runs after the alpha reset above, so in landscape the insert text and signature
            // tools end up dimmed again.
            updateOrientationControls()
            if (z) {
                postDelayed(collapseRunnable, 2000L)
            }
        } else {
            layoutParams.width = collapsedWidth
            setLayoutParams(layoutParams)
            collapseExpand.setImageResource(2131231200)
        }
    }

    /**
     * In landscape, insert text and signature are disabled and shown at 0.2 alpha. In any other
     * orientation, they are enabled at full opacity.
     */
    fun updateOrientationControls() {
        if ((context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            insertText.isClickable = false
            insertText.alpha = 0.2f
            signature.isClickable = false
            signature.alpha = 0.2f
        } else {
            insertText.isClickable = true
            insertText.alpha = 1.0f
            signature.isClickable = true
            signature.alpha = 1.0f
        }
    }

    companion object {
        const val defaultState = 0

        /**
         * These lookups search the lazily built root layout by resource id, so calling one creates
         * the root if it does not exist yet.
         */
        @JvmStatic
        fun findFirstLabelView(view: PDFEditView) = view.view.findViewById<TextView>(2131362206)

        @JvmStatic
        fun findSecondLabelView(view: PDFEditView) = view.view.findViewById<TextView>(2131362081)

        @JvmStatic
        fun findThirdLabelView(view: PDFEditView) = view.view.findViewById<TextView>(2131362535)

        @JvmStatic
        fun findFourthLabelView(view: PDFEditView) = view.view.findViewById<TextView>(2131362207)

        @JvmStatic
        fun findCollapseExpandIcon(view: PDFEditView) = view.view.findViewById<ImageView>(2131362031)

        /**
         * Gives outside callers access to the otherwise private collapse/expand icon.
         */
        @JvmStatic
        fun getCollapseExpandOf(view: PDFEditView) = view.collapseExpand

        /**
         * Each tool handler reports its action index to the host, if the host implements
         * PageNumberUpdater: picture 1, text 2, doodle 3, signature 4. It then highlights its own
         * label whether or not the index was reported.
         */
        @JvmStatic
        fun onSignatureClicked(context: Context, view: PDFEditView) {
            if (context is PageNumberUpdater) {
                context.setActionIndex(4)
            }
            view.highlightSelected(view.signature)
        }

        @JvmStatic
        fun onInsertPictureClicked(context: Context, view: PDFEditView) {
            if (context is PageNumberUpdater) {
                context.setActionIndex(1)
            }
            view.highlightSelected(view.insertPicture)
        }

        @JvmStatic
        fun onInsertTextClicked(context: Context, view: PDFEditView) {
            if (context is PageNumberUpdater) {
                context.setActionIndex(2)
            }
            view.highlightSelected(view.insertText)
        }

        @JvmStatic
        fun onDoodleClicked(context: Context, view: PDFEditView) {
            if (context is PageNumberUpdater) {
                context.setActionIndex(3)
            }
            view.highlightSelected(view.doodle)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the width animation once the view has left the window.
        animator?.cancel()
    }
}
