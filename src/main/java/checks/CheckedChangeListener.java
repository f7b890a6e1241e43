/*
 * Keeps the adapter's selection in step with the select-all box: the selection list is emptied,
 * refilled with every item when checked, the list redrawn, and SelectionListener told of the
 * change.
 */
package checks;

import android.widget.CompoundButton;

import com.test.hftq.select.SelectActivity;

import select.SelectionListener;

/**
 * The multi-select screen's select-all box (kind 1): checking it checks every file of the list,
 * unchecking it clears the selection.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectActivity activity;
    public final int kind;

    public CheckedChangeListener(SelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        java.util.ArrayList selected = activity.adapter.selectedItems;
        // Clearing first means checking never adds an item twice and unchecking always leaves an
        // empty selection.
        selected.clear();
        if (isChecked) {
            selected.addAll(activity.adapter.items);
        }
        activity.adapter.notifyDataSetChanged();
        SelectionListener.update(activity, this);
    }
}
