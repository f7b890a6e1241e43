/*
 * Builds the signature sheet: a close icon at the top end, a "+" at the top start, and below them
 * a horizontal list and a second "+" stacked in the same area. Taps on list items go through
 * ReaderCallback. A coroutine in the fragment's lifecycle scope keeps the adapter and the empty
 * group in step with the saved signatures. refresh only redraws and leaves the data to that
 * coroutine.
 */
package app.signature

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helpers.BaseBottomSheetFragment
import app.reader.ReaderCallback
import com.test.hftq.R
import kotlinx.coroutines.launch

/**
 * The PDF reader's signature sheet (edit mode 4, EditModeTask): the saved signatures in a row,
 * newest first. Tapping one places it on the page (ReaderCallback mode 1: the reader's
 * setSignatureBitmap and the daily count); "+" opens the drawing sheet (SignatureClickListener 1);
 * the close button leaves the sheet in edit mode (SignatureClickListener 0). While there are no
 * signatures the list gives way to the empty group, which holds the "+" as well.
 * The views are built here because no layout for this sheet exists yet.
 */
class SignatureDialogFragment2 : BaseBottomSheetFragment(0) {
    /**
     * Kept only so refresh can reach the adapter; it is null until onCreateView has run.
     */
    private var list: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Sizes are given in dp and converted by density: at density 2.0 the 16 dp padding is 32
        // px, the 40 dp controls are 80 px and the 96 dp list is 192 px.
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val root = ConstraintLayout(context)
        root.setPadding(padding, padding, padding, padding)

        val close = ImageView(context).apply {
            // Every child needs an id, because ConstraintSet links views by id and refuses
            // children without one.
            id = View.generateViewId()
            setImageResource(R.drawable.ic_baseline_close_24)
            contentDescription = "Close"
            setOnClickListener(SignatureClickListener(this@SignatureDialogFragment2, 0))
        }
        val create = Button(context).apply {
            id = View.generateViewId()
            text = "+"
            setOnClickListener(SignatureClickListener(this@SignatureDialogFragment2, 1))
        }
        // A second "+" that fills the list's place while there are no signatures, so a signature
        // can still be created from the empty state.
        val createEmpty = Button(context).apply {
            id = View.generateViewId()
            text = "+"
            gravity = Gravity.CENTER
            setOnClickListener(SignatureClickListener(this@SignatureDialogFragment2, 1))
        }
        val recycler = RecyclerView(context).apply {
            id = View.generateViewId()
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        val size = (40 * density).toInt()
        root.addView(close, ConstraintLayout.LayoutParams(size, size))
        root.addView(create, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, size))
        // A width of 0 means match-constraint: with start and end both tied to the parent, the
        // list and the empty button span the full width inside the padding.
        root.addView(recycler, ConstraintLayout.LayoutParams(0, (96 * density).toInt()))
        root.addView(createEmpty, ConstraintLayout.LayoutParams(0, (96 * density).toInt()))
        // The group draws nothing itself; its visibility switches createEmpty, and it is handed to
        // SignatureViewUpdateTask for the empty state.
        val empty = Group(context).apply { id = View.generateViewId() }
        root.addView(empty)
        empty.referencedIds = intArrayOf(createEmpty.id)

        ConstraintSet().apply {
            // clone must come after every addView, because it copies the constraints of the
            // children present at that moment, and a view added later would be left out of the
            // set.
            clone(root)
            connect(close.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(close.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(create.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(create.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            // The list and the empty button get identical constraints, so they overlap below the
            // close icon and whichever is visible fills that space.
            for (id in intArrayOf(recycler.id, createEmpty.id)) {
                connect(id, ConstraintSet.TOP, close.id, ConstraintSet.BOTTOM)
                connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
            applyTo(root)
        }

        val adapter = SignatureAdapter(0)
        val choose = ReaderCallback(this, 1)
        // The listener passes its argument to choose unchanged and returns whatever choose
        // returns.
        adapter.listener = object : Na.c_2 {
            override fun g(p1: Any?): Any? = choose.invoke(p1)
        }
        recycler.adapter = adapter
        // Stored only after the adapter is attached, so refresh finds it.
        list = recycler
        // The list follows the saved signatures for as long as the sheet lives.
        lifecycleScope.launch { SignatureViewUpdateTask(this@SignatureDialogFragment2, empty, recycler, adapter) }
        return root
    }

    /** After a signature was placed (ReaderCallback mode 1): the list is redrawn, the sheet stays. */
    fun refresh() {
        // Does nothing when called before onCreateView or before an adapter is attached; otherwise
        // every visible row is rebound.
        list?.adapter?.notifyDataSetChanged()
    }
}
