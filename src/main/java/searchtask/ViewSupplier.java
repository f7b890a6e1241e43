/*
 * Lazy view lookups for SearchActivity. One class covers all six views, and the kind given at
 * construction picks which id findViewById resolves when invoke runs. The lookup happens only on
 * invoke, so it must not run before the activity's content view is set, or findViewById gives
 * null.
 */
package searchtask;

import com.test.hftq.R;
import com.test.hftq.search.SearchActivity;

/**
 * The lazy views of the search screen (layout activity_search), by kind: 0 the query input
 * (EditText), 1 the results list (RecyclerView), 2 the empty view, 3 the options button (ImageView),
 * 4 back and 5 clear (ImageButtons).
 */
public final class ViewSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final SearchActivity activity;
    public final int kind;

    public ViewSupplier(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.findViewById(R.id.search_field);
            case 1:
                return activity.findViewById(R.id.recycler_view);
            case 2:
                return activity.findViewById(R.id.panel_empty);
            case 3:
                return activity.findViewById(R.id.btnSearchOptions);
            case 4:
                return activity.findViewById(R.id.btn_back);
            // Any kind outside 0 to 4, not only 5, falls through to the clear-text button.
            default:
                return activity.findViewById(R.id.btn_clear_text);
        }
    }
}
