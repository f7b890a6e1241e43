/*
 * Returns one view of the merge search screen per kind, calling findViewById on the activity each
 * time b() runs. Kinds 0 to 4 each map to a fixed id, and any other kind falls to the default id,
 * which is cast to Button.
 */
package app.merge;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.tools.merge.MergeSearchActivity;

// Supplies the views of the merge search screen.
public final class MergeSearchViewProvider implements Na.a_2 {
    public final int kind;
    public final MergeSearchActivity activity;

    public MergeSearchViewProvider(MergeSearchActivity mergeSearchActivity, int i) {
        this.kind = i;
        this.activity = mergeSearchActivity;
    }

    @Override
    public final Object b() {
        i.f_2 activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = MergeSearchActivity.NO_SELECTION;
                return (ImageButton) activity.findViewById(2131361960);
            // Search input field.
            case 1:
                int i2 = MergeSearchActivity.NO_SELECTION;
                return (EditText) activity.findViewById(2131362495);
            case 2:
                int i3 = MergeSearchActivity.NO_SELECTION;
                return (RecyclerView) activity.findViewById(2131362475);
            case 3:
                int i4 = MergeSearchActivity.NO_SELECTION;
                // Returned as a plain View with no cast, unlike the other kinds.
                return activity.findViewById(2131362106);
            case 4:
                int i5 = MergeSearchActivity.NO_SELECTION;
                return (ImageView) activity.findViewById(2131362023);
            default:
                int i6 = MergeSearchActivity.NO_SELECTION;
                // Covers kind 5 and every value outside 0 to 4.
                return (Button) activity.findViewById(2131361992);
        }
    }

}
