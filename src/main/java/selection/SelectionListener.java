/*
 * Single-method callback; implementers decide what dropping the set-aside item does.
 */
package selection;

/** A screen that takes the item it set aside off its selection (the file that was not unlocked). */
public interface SelectionListener {
    void onSelectionRemoved();
}
