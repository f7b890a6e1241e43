/*
 * A single-method callback; each implementer does whatever refreshing its screen needs.
 */
package q9

/** A screen that can be asked to refresh (OfficeReaderActivity, which has nothing to refresh). */
interface RefreshListener {
    fun onRefresh()
}
