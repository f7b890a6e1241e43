/*
 * An argument-free callback: the implementer must already know which item to remove.
 */
package app.listeners

/** A list screen that takes an item off its selection when asked (the item it set aside before). */
interface RemovableItemListener {
    fun onRemoveRequested()
}
