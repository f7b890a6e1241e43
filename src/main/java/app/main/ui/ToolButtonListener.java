/*
 * Click listener for the tools fragment's buttons, chosen by index. Index 0 opens
 * ITPSelectActivity with KEY_SCAN_TO_PDF set to true, 1 opens MergeSelectActivity, and any other
 * index opens nothing. Every branch ends with fragment.U(), after any intent has been passed to
 * fragment.O.
 */
package app.main.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.test.hftq.tools.imagetopdf.ITPSelectActivity;
import com.test.hftq.tools.merge.MergeSelectActivity;

public final class ToolButtonListener implements View.OnClickListener {
    public final ToolsFragment fragment;
    public final int index;

    public ToolButtonListener(ToolsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ToolsFragment fragment;
        switch (index) {
            case 0:
                fragment = this.fragment;
                Context context = fragment.l();
                // A new Intent is built on each click, so this extra never reaches the merge
                // branch or a later click.
                Intent intent = new Intent(context, ITPSelectActivity.class);
                intent.putExtra("KEY_SCAN_TO_PDF", true);
                fragment.O(intent);
                fragment.U();
                break;
            case 1:
                fragment = this.fragment;
                Context context2 = fragment.l();
                fragment.O(new Intent(context2, MergeSelectActivity.class));
                fragment.U();
                break;
            default:
                fragment = this.fragment;
                fragment.U();
                break;
        }
    }
}
