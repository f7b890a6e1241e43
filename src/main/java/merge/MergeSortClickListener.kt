/*
 * Each click is routed by the kind fixed at construction: kind 1 starts the merge, and every other
 * kind finishes the activity.
 */
package merge

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.merge.startMerge
import com.test.hftq.tools.merge.MergeSortActivity
import kotlinx.coroutines.launch

/**
 * The merge order screen's buttons: 1 (merge) starts the merge of the files in their order, in
 * the screen's lifecycle scope; 0 (back) and 2 (help, as the image sort screen's) close the screen.
 */
class MergeSortClickListener(private val activity: MergeSortActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // lifecycleScope cancels this coroutine once the activity is destroyed.
            1 -> activity.lifecycleScope.launch { activity.startMerge() }
            else -> activity.finish()
        }
    }
}
