/*
 * Bottom sheet of tool shortcuts. Once its view is created, F finds seven buttons by id and
 * attaches a listener to each. Four buttons share one ToolsSelectActivity Intent through
 * ActionClickListener with indices 0 to 3, while scan, merge and more-tools use ToolButtonListener
 * with indices 0, 1 and 2.
 */
package app.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.helpers.BaseBottomSheetFragment;
import com.test.hftq.R;
import com.test.hftq.tools.select.ToolsSelectActivity;

public final class ToolsFragment extends BaseBottomSheetFragment {
    public ToolsFragment() {
        super(2131558493);
    }

    @Override
    public final void F(View view, Bundle savedInstanceState) {
        super.F(view, savedInstanceState);
        // The same Intent object, not a copy, goes to all four ActionClickListeners, so anything
        // written onto it through one of them is seen by the others.
        Intent intent = new Intent(l(), ToolsSelectActivity.class);
        view.findViewById(R.id.btn_img_to_pdf).setOnClickListener(new ActionClickListener(intent, this, 0));
        view.findViewById(R.id.btn_scan_to_pdf).setOnClickListener(new ToolButtonListener(this, 0));
        view.findViewById(R.id.btn_pdf_merge).setOnClickListener(new ToolButtonListener(this, 1));
        view.findViewById(R.id.btn_json_to_csv).setOnClickListener(new ActionClickListener(intent, this, 1));
        view.findViewById(R.id.btn_pdf_to_json).setOnClickListener(new ActionClickListener(intent, this, 2));
        view.findViewById(R.id.btn_prc_to_json).setOnClickListener(new ActionClickListener(intent, this, 3));
        view.findViewById(R.id.btn_more_tools).setOnClickListener(new ToolButtonListener(this, 2));
    }

    // Added: ActionClickListener calls these.

    /** Opens the chosen tool's screen. */
    public final void onActionSelected(Intent intent) {
        startActivity(intent);
    }

    /** Closes the tools sheet. */
    public final void close() {
        // dismissAllowingStateLoss dismisses even after the fragment's state has been saved, where
        // a plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
