/*
 * Resolves one of thirteen objects of the office reader activity, picked by a fixed index: twelve
 * search and header views found by ID, plus the input method service.
 */
package app.reader

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.test.hftq.R
import com.test.hftq.reader.OfficeReaderActivity

/**
 * Implements a no-argument function, so each instance can be passed where a () -> Any? is
 * expected; every call repeats the lookup for its fixed index.
 */
internal class ViewLookup(private val activity: OfficeReaderActivity, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        val c = activity
        // Any index outside 0 to 11, negatives included, falls through to the header title.
        return when (index) {
            0 -> c.findViewById<ImageView>(R.id.ivCloseSearch)
            // Index 1 is the only result that isn't a view; the cast throws if the service comes
            // back null.
            1 -> c.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            2 -> c.findViewById<View>(R.id.searchContainer)
            3 -> c.findViewById<ImageButton>(R.id.btnPreviousSearch)
            4 -> c.findViewById<ImageButton>(R.id.btnNextSearch)
            5 -> c.findViewById<ImageButton>(R.id.btnSearchModeToggle)
            6 -> c.findViewById<ImageButton>(R.id.btnSearchOptions)
            7 -> c.findViewById<Group>(R.id.groupSearchStats)
            8 -> c.findViewById<EditText>(R.id.etSearchInline)
            9 -> c.findViewById<FrameLayout>(R.id.contentContainer)
            10 -> c.findViewById<ImageView>(R.id.backButton)
            11 -> c.findViewById<LinearLayout>(R.id.actionButtonsContainer)
            else -> c.findViewById<TextView>(R.id.headerTitle)
        }
    }
}
