/*
 * Lazy view lookups for SelectActivity. The kind fixes the id at construction, and invoke resolves
 * it with findViewById on first use. The lookup must run after the content view is set, or it
 * yields null.
 */
package select;

import com.test.hftq.R;
import com.test.hftq.select.SelectActivity;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one view of the multi-select screen, for its lazy fields: 0 the select-all check box,
 * 1 the confirm button, 2 the pick-a-file button, 3 the cancel button, 4 the back button, 5 the
 * count text, 6 the list.
 */
public final class SelectViewSupplier implements Function0<Object> {
    public final SelectActivity activity;
    public final int kind;

    public SelectViewSupplier(SelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.findViewById(R.id.cb_select);
            case 1:
                return activity.findViewById(R.id.btn_confirm);
            case 2:
                return activity.findViewById(R.id.btn_pick_file);
            case 3:
                return activity.findViewById(R.id.btn_cancel);
            case 4:
                return activity.findViewById(R.id.btn_back);
            case 5:
                return activity.findViewById(R.id.tv_selection_count);
            // Kind 6 and any unknown kind land here, on the list.
            default:
                return activity.findViewById(R.id.recycler_view);
        }
    }
}
