/*
 * Supplies views and values for ToolsSelectActivity as Function0 objects chosen by viewId. They
 * are used as lazy fields and for one-off calls such as the scroll in SearchResultHandler, which
 * creates a new provider and so calls findViewById again. Ids 0 to 2, 6 and 7 and above find
 * views. Id 3 maps the mode to an extension list, id 4 enables the action button and id 5 reads
 * the mode from the intent.
 */
package app.select;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.docs.FileExtensions;

import com.test.hftq.tools.select.ToolsSelectActivity;

/** Lazy view and value providers of the select activity. */
public final class SelectViewProvider implements kotlin.jvm.functions.Function0 {
    public final ToolsSelectActivity activity;
    public final int viewId;

    public SelectViewProvider(ToolsSelectActivity toolsSelectActivity, int i) {
        this.viewId = i;
        this.activity = toolsSelectActivity;
    }

    @Override // Na.Supplier
    public final Object invoke() {
        switch (this.viewId) {
            case 0:
                int i = ToolsSelectActivity.CLASS_INIT;
                return (RecyclerView) this.activity.findViewById(com.test.hftq.R.id.recycler_view);
            case 1:
                int i2 = ToolsSelectActivity.CLASS_INIT;
                return (Button) this.activity.findViewById(com.test.hftq.R.id.btn_continue);
            case 2:
                int i3 = ToolsSelectActivity.CLASS_INIT;
                return this.activity.findViewById(com.test.hftq.R.id.panel_empty);
            case 3:
                int i4 = ToolsSelectActivity.CLASS_INIT;
                // Mode 9 gives Word, 10 Excel, 11 PowerPoint and 12 text extensions. Every other
                // mode, including 1 to 8, gives the PDF list.
                switch (this.activity.getMode()) {
                    case 9:
                        return FileExtensions.wordExtensions;
                    case 10:
                        return FileExtensions.excelExtensions;
                    case 11:
                        return FileExtensions.powerPointExtensions;
                    case 12:
                        return FileExtensions.textExtensions;
                    default:
                        return FileExtensions.pdfExtensions;
                }
            case 4:
                int i5 = ToolsSelectActivity.CLASS_INIT;
                this.activity.getActionButton().setEnabled(true);
                // Returns Unit so this provider can serve as a callback with no result.
                return kotlin.Unit.INSTANCE;
            case 5:
                int i6 = ToolsSelectActivity.CLASS_INIT;
                // A missing KEY_ACTION_CODE extra gives 3.
                return Integer.valueOf(this.activity.getIntent().getIntExtra("KEY_ACTION_CODE", 3));
            case 6:
                int i7 = ToolsSelectActivity.CLASS_INIT;
                return (ImageButton) this.activity.findViewById(com.test.hftq.R.id.btn_back);
            default:
                // Every viewId from 7 upward returns the settings button.
                int i8 = ToolsSelectActivity.CLASS_INIT;
                return (ImageButton) this.activity.findViewById(com.test.hftq.R.id.btn_setting);
        }
    }
}
