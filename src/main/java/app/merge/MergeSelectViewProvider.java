/*
 * Returns one view of the merge select screen per kind by calling findViewById on the activity
 * each time b() runs. Kinds 0 to 4 map to fixed ids, and any other kind uses the default id.
 */
package app.merge;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.tools.merge.MergeSelectActivity;

// Supplies the views of the merge select screen.
public final class MergeSelectViewProvider implements Na.a_2 {
    public final int kind;
    public final MergeSelectActivity activity;

    public MergeSelectViewProvider(MergeSelectActivity mergeSelectActivity, int i) {
        this.kind = i;
        this.activity = mergeSelectActivity;
    }

    @Override
    public final Object b() {
        i.f_2 activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = MergeSelectActivity.FLAG_NONE;
                return (ImageButton) activity.findViewById(2131361960);
            case 1:
                int i2 = MergeSelectActivity.FLAG_NONE;
                return (ImageView) activity.findViewById(2131362488);
            case 2:
                int i3 = MergeSelectActivity.FLAG_NONE;
                // Kind 2 is the list that MergeSelectResultHandler scrolls back to the top after a
                // search result.
                return (RecyclerView) activity.findViewById(2131362475);
            case 3:
                int i4 = MergeSelectActivity.FLAG_NONE;
                return (Button) activity.findViewById(2131361995);
            case 4:
                int i5 = MergeSelectActivity.FLAG_NONE;
                return (TextView) activity.findViewById(2131362661);
            default:
                int i6 = MergeSelectActivity.FLAG_NONE;
                // The default id is returned as a plain View and covers kind 5 and every value
                // outside 0 to 4.
                return activity.findViewById(2131362053);
        }
    }

}
