/*
 * Check callback for the multi-select list, plus the shared refresh step. invoke edits the
 * adapter's selectedItems and then calls update. update is public and static, so it can also be
 * called after bulk changes to redraw the count and the select-all box. The select-all box's own
 * listener is held here so that update can detach it and reattach it around setChecked.
 */
package select;

import android.widget.CheckBox;
import android.widget.TextView;

import checks.CheckedChangeListener;

import com.test.hftq.select.SelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The list's check callback on the multi-select screen: (entry, checked). Keeps the adapter's
 * selection in step, then updates the count text and the select-all box (with its listener off
 * while it is set, so that setting it does not select or clear everything).
 */
public final class SelectionListener implements Function2<Object, Object, Unit> {
    public final SelectActivity activity;
    public final CheckedChangeListener selectAllListener;

    public SelectionListener(SelectActivity activity, CheckedChangeListener selectAllListener) {
        this.activity = activity;
        this.selectAllListener = selectAllListener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object entry, Object checked) {
        java.util.ArrayList selected = activity.adapter.selectedItems;
        // Boolean.TRUE.equals treats null or any non-Boolean value as unchecked, so such a call
        // removes the entry. The contains check keeps duplicates out, so size stays the number of
        // distinct checked entries.
        if (Boolean.TRUE.equals(checked)) {
            if (!selected.contains(entry)) {
                selected.add(entry);
            }
        } else {
            selected.remove(entry);
        }
        update(activity, selectAllListener);
        return Unit.INSTANCE;
    }

    /** Shows the count of checked files and ticks the select-all box when every file is checked. */
    public static void update(SelectActivity activity, CheckedChangeListener selectAllListener) {
        int count = activity.adapter.selectedItems.size();
        TextView countText = (TextView) activity.countText$delegate.getValue();
        countText.setText(activity.getString(com.test.hftq.R.string.selected_count_format, count));
        CheckBox all = activity.getSelectAllCheckBox();
        all.setOnCheckedChangeListener(null);
        // The box is ticked only for a full, non-empty selection. With 0 items and 0 selected,
        // count equals size but the box stays clear. For example, 3 of 3 checked ticks it and 2 of
        // 3 clears it. Comparing counts assumes selectedItems holds only entries from items.
        all.setChecked(count > 0 && count == activity.adapter.items.size());
        all.setOnCheckedChangeListener(selectAllListener);
    }
}
