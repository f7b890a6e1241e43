/*
 * Answers each lazy lookup with a view found by its id. For any kind beyond 3, it instead
 * refreshes the merge button and returns Unit. The refresh reads the static
 * ObservedBaseActivity.pendingRecords, so the button reflects whatever records are pending at the
 * time of the call.
 */
package merge;

import android.widget.Button;

import app.merge.ObservedBaseActivity;

import com.test.hftq.R;
import com.test.hftq.tools.merge.MergeSortActivity;

import kotlin.jvm.functions.Function0;

/**
 * The merge order screen's lookups, for its lazy fields (as SortViewProvider on the image sort
 * screen): 0 the back button, 1 the list, 2 the merge button, 3 the help button. Any other kind
 * refreshes the merge button from the files still to merge: their count on it, enabled from two.
 */
public final class MergeSortViewProvider implements Function0<Object> {
    public final MergeSortActivity activity;
    public final int kind;

    public MergeSortViewProvider(MergeSortActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // findViewById returns null when the id is missing from the current layout, so
                // these lookups must run after the content view is set.
                return activity.findViewById(R.id.btn_back);
            case 1:
                return activity.findViewById(R.id.rv_items);
            case 2:
                return activity.findViewById(R.id.btn_continue);
            case 3:
                return activity.findViewById(R.id.iv_sort);
            default: {
                int count = ObservedBaseActivity.pendingRecords.size();
                Button mergeButton = activity.getMergeButton();
                mergeButton.setText(activity.getString(R.string.merge_button_count_format, count));
                // Merging needs at least two files: with one record the button shows 1 but stays
                // disabled, and with two it is enabled.
                mergeButton.setEnabled(count > 1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
