/*
 * Supplies views and values for ToolsSearchActivity as Function0 objects, one for each viewId, so
 * the activity can build lazy fields from them. Most ids call findViewById. Id 1 maps a number to
 * an extension list, id 2 enables the confirm button, and id 3 reads the action code from the
 * launching intent.
 */
package app.select;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.docs.FileExtensions;

import com.test.hftq.tools.select.ToolsSearchActivity;

/** Lazy view and value providers of the search activity. */
public final class SearchViewProvider implements kotlin.jvm.functions.Function0 {
    public final ToolsSearchActivity activity;
    public final int viewId;

    public SearchViewProvider(ToolsSearchActivity toolsSearchActivity, int i) {
        this.viewId = i;
        this.activity = toolsSearchActivity;
    }

    @Override // Na.Supplier
    public final Object invoke() {
        switch (this.viewId) {
            case 0:
                int i = ToolsSearchActivity.CLASS_INIT;
                return (Button) this.activity.findViewById(com.test.hftq.R.id.btn_continue);
            case 1:
                int i2 = ToolsSearchActivity.CLASS_INIT;
                // Maps the number from the activity's toolbar field: 9 to Word, 10 to Excel, 11 to
                // PowerPoint and 12 to text extensions. Any other number, such as 0 or 3, gives
                // the PDF list.
                switch (((Number) this.activity.toolbar.getValue()).intValue()) {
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
            case 2:
                int i3 = ToolsSearchActivity.CLASS_INIT;
                ((Button) this.activity.confirmButton.getValue()).setEnabled(true);
                return kotlin.Unit.INSTANCE;
            case 3:
                int i4 = ToolsSearchActivity.CLASS_INIT;
                // Gives 0 when the intent has no KEY_ACTION_CODE extra.
                return Integer.valueOf(this.activity.getIntent().getIntExtra("KEY_ACTION_CODE", 0));
            case 4:
                int i5 = ToolsSearchActivity.CLASS_INIT;
                return (ImageButton) this.activity.findViewById(com.test.hftq.R.id.btn_back);
            case 5:
                int i6 = ToolsSearchActivity.CLASS_INIT;
                return (EditText) this.activity.findViewById(com.test.hftq.R.id.edt_input);
            case 6:
                int i7 = ToolsSearchActivity.CLASS_INIT;
                return (RecyclerView) this.activity.findViewById(com.test.hftq.R.id.recycler_view);
            case 7:
                int i8 = ToolsSearchActivity.CLASS_INIT;
                return this.activity.findViewById(com.test.hftq.R.id.rootView);
            default:
                // Every viewId from 8 upward ends here and returns the clear-text button.
                int i9 = ToolsSearchActivity.CLASS_INIT;
                return (ImageView) this.activity.findViewById(com.test.hftq.R.id.btn_clear_text);
        }
    }
}
