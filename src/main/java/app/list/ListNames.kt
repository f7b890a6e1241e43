// Bridge: the names the app.list Kotlin files read: ListActivity.viewModel is the activity's
// viewModel$delegate (a ViewModelLazy of app.list.ListViewModel); OfficePageHolder is the sort setting.
package app.list

import com.test.hftq.list.ListActivity

/**
 * This returns the activity's own delegate, so reading value creates the view model on first use
 * just as the activity's property does.
 */
@Suppress("UNCHECKED_CAST")
val ListActivity.viewModel: Lazy<ListViewModel>
    get() = `viewModel$delegate` as Lazy<ListViewModel>

/**
 * The name ListItemCollector gives the value of AppFlags.settings it re-sorts on: the files' sort
 * setting, a Pair of sort mode and sort order (KEY_FILES_SORT_MODE, KEY_FILES_SORT_ORDER).
 */
typealias OfficePageHolder = Pair<*, *>
