/*
 * Handles the search screen's taps, one listener instance per button, with kind choosing the
 * action.
 */
package searchtask;

import android.content.Intent;
import android.view.View;

import com.test.hftq.permission.PermissionTransparentActivity;
import com.test.hftq.search.SearchActivity;

/**
 * The search screen's taps, by kind: 0 back (closes the screen), 1 clear (empties the query; the
 * text watcher then shows the whole list), 2 the storage prompt (the storage-permission helper).
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public SearchClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Clearing goes through setText, so the text watcher sees the change like a typed
                // edit.
                activity.getSearchInput().setText("");
                return;
            default:
                // Every kind above 1 lands here and starts the permission screen.
                activity.startActivity(new Intent(activity, PermissionTransparentActivity.class));
        }
    }
}
