/*
 * A collapsible top bar for the PDF reader that shows, hides and resizes its button groups
 * according to a mode held in the reader activity's viewState flow. The init block collects that
 * flow and, for each of the four modes, switches the views and the system UI flags. clampScroll
 * and stopScroll take scroll amounts, drag the bar's height between 0 and expandHeight, and then
 * settle it by emitting a new mode. collapse and expand animate the height and raise the animating
 * flag that isAnimating reports. Most button clicks forward the view's id to
 * PDFReaderActivity.onToolbarItemClick, and the companion's static methods repeat those clicks for
 * callers that hold a toolbar.
 */
package com.test.hftq.reader.view

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.docs.AppLog
import app.pdf.TouchListener
import app.pdf.ui.ToolbarListener
import app.printing.FileDetailDialog
import app.toolbar.ToolbarStateUpdater
import com.google.android.gms.internal.measurement.h1_2
import com.test.hftq.R
import app.helpers.AppHelpers
import com.test.hftq.base.BaseActivity
import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * The hosting Context must cast to Activity, BaseActivity, AppCompatActivity, ToolbarListener and
 * PDFReaderActivity, because the lazy fields and listeners cast it to each of them. A context of
 * another type throws ClassCastException the first time that field is used.
 */
@SuppressLint("SetTextI18n", "ClickableViewAccessibility", "WrongConstant")
class PDFToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0), ToolbarStateUpdater, TouchListener {
    companion object {
        private const val TAG = "PDFToolbar"
        /**
         * These are the values of viewState. DEFAULT_MODE is the collapsed bar under full-screen
         * flags, READER_MODE the expanded bar with its buttons, EDIT_MODE the search field with
         * the keyboard, and DOODLE_MODE the close icon with the done control.
         */
        const val DEFAULT_MODE = 0
        const val READER_MODE = 1
        const val EDIT_MODE = 2
        const val DOODLE_MODE = 3

        /** The search field's clear button, which SearchTextWatcher (kind 1) shows while there is text. */
        @JvmStatic
        fun getClearButton(toolbar: PDFToolbar): ImageView = toolbar.clearSearch

        /** The file menu (app.pdf.ui.ToolbarClickListener ID 0): what a tap on the menu button does. */
        @JvmStatic
        fun showFileMenu(context: Context, toolbar: PDFToolbar) {
            // Going through performClick runs the listener set in init, so a call here behaves
            // exactly like a real tap.
            toolbar.menu.performClick()
        }

        /** The file menu in the form app.pdf.ui.ToolbarLazyTask (ID 0) runs it: as showFileMenu; Unit. */
        @JvmStatic
        fun createFileMenu(context: Context, toolbar: PDFToolbar): Any {
            showFileMenu(context, toolbar)
            return Unit
        }

        /** Shares the open file (app.pdf.ui.ToolbarClickListener, other IDs): what a tap on share does. */
        @JvmStatic
        fun shareFile(context: Context, toolbar: PDFToolbar) {
            toolbar.share.performClick()
        }

        // The button clicks, in the form that app.pdf.ui.ToolbarActionListener (one listener for
        // the toolbar's buttons, by ID) calls them. The toolbar sets its own click lambdas in init;
        // each of these does what that lambda does for the clicked view.

        /** Back / close (ID 0): the reader handles the button's id. */
        @JvmStatic
        fun onNavigateClick(toolbar: PDFToolbar, view: View) {
            (toolbar.listener as PDFReaderActivity).onToolbarItemClick(view.id)
        }

        /** Save (ID 1): hides the save button, then the reader saves. */
        @JvmStatic
        fun onSaveClick(toolbar: PDFToolbar) {
            // This mirrors the save listener in init. Clearing saveShown stops READER_MODE,
            // clampScroll and stopScroll from showing the button again until setSaveShown(true) is
            // called.
            toolbar.saveShown = false
            toolbar.save.visibility = View.GONE
            (toolbar.listener as PDFReaderActivity).onToolbarItemClick(toolbar.save.id)
        }

        /** ID 2, a plain button (edit done or a doodle arrow): the reader handles its id. */
        @JvmStatic
        fun onOptionClick(toolbar: PDFToolbar, view: View) {
            (toolbar.listener as PDFReaderActivity).onToolbarItemClick(view.id)
        }

        /** Text mode (ID 3): the reader handles the button's id. */
        @JvmStatic
        fun onTextModeClick(toolbar: PDFToolbar, view: View) {
            (toolbar.listener as PDFReaderActivity).onToolbarItemClick(view.id)
        }

        /** ID 4, a plain button (edit done or a doodle arrow): the reader handles its id. */
        @JvmStatic
        fun onFormatClick(toolbar: PDFToolbar, view: View) {
            (toolbar.listener as PDFReaderActivity).onToolbarItemClick(view.id)
        }

        /** ID 5, a plain button (edit done or a doodle arrow): the reader handles its id. */
        @JvmStatic
        fun onToolbarClick(toolbar: PDFToolbar, view: View) {
            (toolbar.listener as PDFReaderActivity).onToolbarItemClick(view.id)
        }

        /** Search (ID 6): logs pdf_search and switches the view state to EDIT_MODE. */
        @JvmStatic
        fun onSearchOpened(toolbar: PDFToolbar, view: View) {
            AnalyticsLogger.logEvent(null, "pdf_search")
            // emit suspends, so it runs in the activity's lifecycle scope. The init collector then
            // reacts to EDIT_MODE by showing the search field and the keyboard.
            toolbar.lifecycleScope.launch { toolbar.viewState.emit(EDIT_MODE) }
        }

        /** Clear search (any other ID): empties the field, then the reader handles the button's id. */
        @JvmStatic
        fun onClearSearchClick(toolbar: PDFToolbar, view: View) {
            // setText("") also fires the text watcher set in init, which hides the clear button.
            toolbar.searchEdit.setText("")
            (toolbar.listener as PDFReaderActivity).onToolbarItemClick(view.id)
        }

        /**
         * The toolbar's view state (DEFAULT_MODE ... DOODLE_MODE, the reader's editModeState), as
         * app.pdf.ui.ToolbarObserverCoroutine / ToolbarSuspendCoroutine name it.
         */
        @JvmStatic
        fun getEditModeState(toolbar: PDFToolbar): MutableStateFlow<Int> = toolbar.viewState

        /**
         * Shows a mode (app.pdf.ui.ToolbarCoroutine, the step run for each value of the view state).
         * The toolbar's own collector of viewState (init) switches the views for each mode, so the
         * mode is handed to that state; a value it already holds changes nothing.
         */
        @JvmStatic
        fun applyMode(toolbar: PDFToolbar, mode: Int) {
            toolbar.viewState.value = mode
        }
    }

    /**
     * The animating flag under the name app.pdf.ui.ToolbarResetTask clears (posted by
     * ToolbarAnimatorListener when the height animator ends); animating reads and writes it.
     */
    @JvmField
    var resetPending: Boolean = false

    private var animating: Boolean by this::resetPending
    private val menu: ImageView by lazy { findViewById(R.id.menu) }
    private val save: ImageView by lazy { findViewById(R.id.save) }
    private val share: ImageView by lazy { findViewById(R.id.share) }
    private val rotation: ImageView by lazy { findViewById(R.id.rotation) }
    private val search: ImageView by lazy { findViewById(R.id.search) }
    private val textMode: ImageView by lazy { findViewById(R.id.text_mode) }
    private val back: ImageButton by lazy { findViewById(R.id.btn_back) }
    private val toolbar: Group by lazy { findViewById(R.id.toolbar) }
    private val toolbarNormal: Group by lazy { findViewById(R.id.toolbar_normal) }
    private val searchEdit: EditText by lazy { findViewById(R.id.edt_input) }
    private val editComplete: TextView by lazy { findViewById(R.id.edit_complete) }
    private val clearSearch: ImageView by lazy { findViewById(R.id.btn_clear_text) }
    private val doodleNext: ImageView by lazy { findViewById(R.id.doodle_next) }
    private val doodlePrevious: ImageView by lazy { findViewById(R.id.doodle_previous) }
    private val statusBar: View by lazy { findViewById(R.id.status_bar) }
    /**
     * Remembers whether the save button belongs on the expanded bar, so every path that expands
     * the bar can restore the button. setSaveShown sets it and a save click clears it.
     */
    private var saveShown = false
    private val window: Window by lazy { (context as Activity).window }
    private val inputMethodManager: InputMethodManager by lazy { context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    // Status bar height plus 60dp; also sizes the status bar placeholder view.
    private val expandHeight: Int by lazy {
        val statusBarHeight = (context as BaseActivity).statusBarHeight
        var layoutParams = statusBar.layoutParams
        // If the placeholder has no params yet, new ones are made with -1 (MATCH_PARENT) width, so
        // that its height can be set. As an example, a 60px status bar at density 2 gives 60 + 120
        // = 180. The first read of this value also resizes the placeholder as a side effect.
        if (layoutParams == null) {
            layoutParams = ConstraintLayout.LayoutParams(-1, statusBarHeight)
        }
        layoutParams.height = statusBarHeight
        statusBar.layoutParams = layoutParams
        statusBarHeight + (Resources.getSystem().displayMetrics.density * 60f).toInt()
    }
    /**
     * The activity owns this flow and both sides write to it. Only the collector in init turns a
     * value into view changes.
     */
    private val viewState: MutableStateFlow<Int> by lazy { (context as PDFReaderActivity).viewState }
    private val lifecycleScope: LifecycleCoroutineScope by lazy { (context as AppCompatActivity).lifecycleScope }
    private val listener: ToolbarListener by lazy { context as ToolbarListener }

    /**
     * Whether the toolbar is being touched, as PDFReaderActivity reads it for the viewer (b()).
     * setTouching leaves it as it is, so it stays false.
     */
    @JvmField
    var touching = false

    override fun isTouching(): Boolean = touching

    private val file: File?
        get() = (context as PDFReaderActivity).file

    private var heightAnimator: ValueAnimator? = null

    init {
        // The layout must be inflated before any of the lazy findViewById fields is read, because
        // those lookups search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_toolbar, this, true)
        // A StateFlow hands its current value to a new collector, so the bar takes the activity's
        // present mode right away. The collector keeps running for as long as the activity's
        // lifecycle scope is active.
        lifecycleScope.launch {
            viewState.collect { stateValue ->
                when (stateValue) {
                    DEFAULT_MODE -> {
                        // This full flag set hides both the status bar and the navigation bar.
                        // applyUiFlags leaves out the two FULLSCREEN flags, so under it the status
                        // bar stays visible.
                        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                        toolbar.visibility = View.GONE
                        toolbarNormal.visibility = View.GONE
                        save.visibility = View.GONE
                        searchEdit.visibility = View.GONE
                        clearSearch.visibility = View.GONE
                        // The height animates down to 0. The groups above are hidden at once
                        // rather than at the end of the animation.
                        collapse()
                    }

                    READER_MODE -> {
                        // Closes any keyboard left open from EDIT_MODE before the buttons return.
                        inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        applyUiFlags()

                        toolbarNormal.visibility = View.VISIBLE
                        toolbar.visibility = View.VISIBLE
                        back.setImageResource(R.drawable.ic_toolbar_arrow_back)
                        // Leaving search empties the query, so the next EDIT_MODE starts with a
                        // blank field.
                        searchEdit.apply { visibility = View.GONE;setText("") }
                        clearSearch.visibility = View.GONE
                        editComplete.visibility = View.GONE
                        doodleNext.visibility = View.GONE
                        doodlePrevious.visibility = View.GONE
                        save.visibility = if (saveShown) View.VISIBLE else View.GONE

                        expand()
                    }

                    EDIT_MODE -> {
                        // The height is set directly, without animation. Assigning layoutParams
                        // back to itself goes through setLayoutParams, which requests a new
                        // layout; changing the height field alone would not do that.
                        layoutParams.height = expandHeight
                        layoutParams = layoutParams
                        applyUiFlags()
                        toolbar.visibility = View.VISIBLE
                        searchEdit.apply {
                            visibility = View.VISIBLE
                            requestFocus()
                        }
                        // The field takes focus first so that the soft keyboard attaches to it.
                        inputMethodManager.showSoftInput(searchEdit, 0)
                        save.visibility = View.GONE
                        toolbarNormal.visibility = View.VISIBLE
                        clearSearch.visibility = View.GONE
                    }

                    DOODLE_MODE -> {
                        layoutParams.height = expandHeight
                        layoutParams = layoutParams
                        applyUiFlags()
                        toolbarNormal.visibility = View.GONE
                        toolbar.visibility = View.VISIBLE
                        back.setImageResource(R.drawable.ic_baseline_close_24)
                        save.visibility = View.GONE
                        searchEdit.visibility = View.GONE
                        clearSearch.visibility = View.GONE
                        editComplete.visibility = View.VISIBLE
                        // Emptying the field once it is hidden also makes the watcher hide the
                        // clear button.
                        searchEdit.setText("")
                    }
                }
            }
        }
        menu.setOnClickListener {
            AppLog.log(TAG, "menu click ${file?.absolutePath ?: ""}")
            val path = file?.absolutePath ?: ""
            val bundle = Bundle()
            val dialog = FileDetailDialog()
            dialog.arguments = bundle
            bundle.putString("FILE_PATH", path)
            dialog.show((context as AppCompatActivity).supportFragmentManager, null)
        }
        save.setOnClickListener {
            saveShown = false
            save.visibility = View.GONE
            (listener as PDFReaderActivity).onToolbarItemClick(it.id)
        }
        rotation.setOnClickListener { (context as PDFReaderActivity).onRefresh() }
        search.setOnClickListener {
            AnalyticsLogger.logEvent(null, "pdf_search")
            lifecycleScope.launch { viewState.emit(EDIT_MODE) }
        }
        textMode.setOnClickListener { (listener as PDFReaderActivity).onToolbarItemClick(it.id) }
        // Nothing happens when the reader has no file.
        share.setOnClickListener {
            val file = file
            if (file != null) {
                AppHelpers.shareFiles(context, listOf(file))
            }
        }

        clearSearch.setOnClickListener {
            searchEdit.setText("")
            (listener as PDFReaderActivity).onToolbarItemClick(it.id)
        }
        // The clear button is visible only while the field holds text, and an empty or null text
        // hides it.
        searchEdit.addTextChangedListener { clearSearch.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (3 == actionId) {
                val content = searchEdit.text.toString()
                if (content.isEmpty()) {
                    return@setOnEditorActionListener true
                }
                with(listener as PDFReaderActivity) {
                    with(pdfView) {
                        // Calls w() on the reader's pdfView, then sends a Message through B with
                        // what = 1 and obj set to the query string.
                        w()
                        val message = 1
                        val messageObj = Message()
                        messageObj.what = message
                        messageObj.obj = content
                        B.sendMessage(messageObj)
                    }
                }
                // Closes the keyboard only after the query has been handed off.
                inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            return@setOnEditorActionListener false
        }
        back.setOnClickListener { (listener as PDFReaderActivity).onToolbarItemClick(it.id) }
        editComplete.setOnClickListener { (listener as PDFReaderActivity).onToolbarItemClick(it.id) }

        doodleNext.setOnClickListener { (listener as PDFReaderActivity).onToolbarItemClick(it.id) }
        doodlePrevious.setOnClickListener { (listener as PDFReaderActivity).onToolbarItemClick(it.id) }
    }

    /**
     * Returns the part of the scroll that resizing the bar did not consume. Only a negative scroll
     * in DEFAULT_MODE and a positive scroll in READER_MODE change anything. Every other case,
     * including EDIT_MODE, DOODLE_MODE and a scroll of zero, returns the scroll unchanged.
     */
    override fun clampScroll(scroll: Float): Float {
        var consumedTranslationY = scroll
        if (scroll < 0 && viewState.value == DEFAULT_MODE) {
            val dy = -consumedTranslationY
            val layoutParams = this.layoutParams
            // remainingHeight is how far the bar can still grow. For example, with expandHeight
            // 180, height 0 and scroll -50: dy is 50 and remainingHeight is 180, so the height
            // becomes 50.
            val remainingHeight = expandHeight - layoutParams.height
            if (remainingHeight > dy) {
                layoutParams.height = (layoutParams.height - consumedTranslationY).toInt()
                AppLog.log(TAG, "height: ${layoutParams.height}")
                this.layoutParams = layoutParams

                // Below 30% of full height the bars stay hidden. In the example, 50/180 is about
                // 0.28, so the full-screen flags are kept. From 30% up, the status bar and the
                // buttons appear.
                if (layoutParams.height.toFloat() / expandHeight < 0.3) {
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                } else {
                    applyUiFlags()

                    toolbar.visibility = View.VISIBLE
                    toolbarNormal.visibility = View.VISIBLE
                    save.visibility = if (saveShown) View.VISIBLE else View.GONE
                }
                // The whole scroll went into growing the bar, so nothing is passed on.
                consumedTranslationY = 0f
            } else {
                // The bar is clamped at full height and the leftover is returned. For example, at
                // height 50 a scroll of -150 leaves remainingHeight at 130, so the height becomes
                // 180 and the method returns -150 + 130 = -20. A scroll exactly equal to
                // remainingHeight also lands here and returns 0.
                layoutParams.height = expandHeight
                this.layoutParams = layoutParams
                consumedTranslationY += remainingHeight
            }
        } else if (scroll > 0 && viewState.value == READER_MODE) {
            val layoutParams = this.layoutParams
            // A positive scroll shrinks the bar. For example, with height 180 and scroll 60, the
            // height becomes 120.
            if (layoutParams.height > consumedTranslationY) {
                layoutParams.height = (layoutParams.height - consumedTranslationY).toInt()
                this.layoutParams = layoutParams

                // Below 70% of full height the bars and button groups are hidden. In the example,
                // 120/180 is about 0.67, so they go.
                if (layoutParams.height.toFloat() / expandHeight < 0.7) {
                    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

                    toolbar.visibility = View.GONE
                    toolbarNormal.visibility = View.GONE
                    save.visibility = View.GONE
                    searchEdit.visibility = View.GONE
                    clearSearch.visibility = View.GONE
                } else {
                    applyUiFlags()
                }

                consumedTranslationY = 0f
            } else {
                // When the scroll is at least as large as the height, the bar drops to 0 and the
                // excess is returned. For example, at height 120 a scroll of 200 returns 200 - 120
                // = 80.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                val height = layoutParams.height
                layoutParams.height = 0
                this.layoutParams = layoutParams
                consumedTranslationY = scroll - height
            }
        }
        return consumedTranslationY
    }

    /**
     * Both doodle arrows are made visible. Each one is dimmed to half alpha unless h1_2.A returns
     * true for its flag.
     */
    override fun updateToolbarState(previousScroll: Boolean?, nextScroll: Boolean?) {
        doodlePrevious.visibility = View.VISIBLE
        doodleNext.visibility = View.VISIBLE
        doodlePrevious.alpha = if (h1_2.A(previousScroll)) 1f else 0.5f
        doodleNext.alpha = if (h1_2.A(nextScroll)) 1f else 0.5f
    }

    override fun setTouching(touching: Boolean) {

    }

    override fun isAnimating(): Boolean {
        return animating
    }

    override fun stopScroll() {
        // Settles a drag once scrolling stops. In READER_MODE the bar snaps open only above 80% of
        // full height; for example, 144/180 = 0.8 is not above, so DEFAULT_MODE is emitted and the
        // collector collapses the bar.
        if (READER_MODE == viewState.value) {
            if (layoutParams.height / expandHeight.toFloat() > 0.8) {
                expand()
                toolbar.visibility = View.VISIBLE
                toolbarNormal.visibility = View.VISIBLE
                save.visibility = if (saveShown) View.VISIBLE else View.GONE
            } else {
                (context as? PDFReaderActivity)?.let { activity ->
                    lifecycleScope.launch { activity.viewState.emit(DEFAULT_MODE) }
                }
            }
        } else if (DEFAULT_MODE == viewState.value) {
            // In DEFAULT_MODE, anything above 20% emits READER_MODE, and the collector then
            // expands the bar. For example, 40/180 is about 0.22, which expands. Otherwise the bar
            // collapses here directly.
            if (layoutParams.height / expandHeight.toFloat() > 0.2) {
                (context as? PDFReaderActivity)?.let { activity ->
                    lifecycleScope.launch { activity.viewState.emit(READER_MODE) }
                }
            } else {
                collapse()
                toolbar.visibility = View.GONE
                toolbarNormal.visibility = View.GONE
                save.visibility = View.GONE
                searchEdit.visibility = View.GONE
                clearSearch.visibility = View.GONE
            }
        }
    }

    /**
     * Returns without doing anything while the view has no layout params yet.
     */
    fun collapse() {
        val layoutParams = this.layoutParams ?: return
        val height = layoutParams.height
        // Cancelling the previous animator stops two animations from fighting over the height. The
        // cancel also runs that animator's onAnimationEnd, which sets animating to false.
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofInt(height, 0)
        heightAnimator?.addUpdateListener { animation ->
            layoutParams.height = animation.animatedValue as Int
            this.layoutParams = layoutParams
        }
        heightAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }
        })
        heightAnimator?.start()
        // animating is set after start, so the false written by the cancelled animator does not
        // stick. It stays true until this animator ends.
        animating = true
    }

    fun expand() {
        val layoutParams = this.layoutParams ?: return
        // WRAP_CONTENT is the negative marker -2. Replacing it with expandHeight keeps the
        // animation from starting at -2.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = expandHeight
        }
        val height = layoutParams.height
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofInt(height, expandHeight)
        heightAnimator?.addUpdateListener { animation ->
            layoutParams.height = animation.animatedValue as Int
            this.layoutParams = layoutParams
        }
        heightAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }
        })
        heightAnimator?.start()
        animating = true
    }

    /**
     * Shows the status bar with light icons while keeping the navigation bar hidden and sticky.
     */
    fun applyUiFlags() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops height updates from reaching a view that is no longer attached.
        heightAnimator?.cancel()
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Only the first params the view receives, while it has none yet, are forced to full
        // height, so the bar starts expanded. Any later call keeps the height the caller set.
        if (layoutParams == null && params != null)
            params.height = expandHeight
        super.setLayoutParams(params)
    }

    fun setSaveShown(shown: Boolean) {
        saveShown = shown
        // The button appears at once only in READER_MODE or DOODLE_MODE. In any other mode the
        // remembered flag waits until the bar is expanded.
        val visible = shown && (viewState.value == READER_MODE || viewState.value == DOODLE_MODE)
        save.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
