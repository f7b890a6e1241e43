/*
 * Loads one page's text on the IO dispatcher and shows it in a PageFragment's text view. The
 * JvmName exposes these functions to Java as statics of PageTitleLoader.
 */
@file:JvmName("PageTitleLoader")

package textmode

import app.helpers.PagePartHelper
import com.test.hftq.reader.textmode.TextModeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun loadPageTitle(fragment: PageFragment, index: Int) {
    // Nothing happens when the fragment has no text view. Otherwise the view captured before
    // suspending is the one that receives the text.
    fragment.textView?.let {
        val activity = fragment.activity as? TextModeActivity
        // If the fragment is not attached to a TextModeActivity, the text is set to null.
        it.text = if (activity != null) {
            withContext(Dispatchers.IO) {
                PagePartHelper.getPageText(index, activity)
            }
        } else {
            null
        }
    }
}

// The block Java launches as PageTitleLoader: it runs loadPageTitle above.
fun pageTitleLoader(
    fragment: PageFragment,
    index: Int,
): suspend CoroutineScope.() -> Unit = { loadPageTitle(fragment, index) }
