/*
 * Lazy lookups for the file-selection screen, keyed by kind. Kind 0 gives a list, 1 a button and 2
 * a plain view; kind 4 and any kind above 4 give image buttons with different ids. Kind 3 is an
 * action instead of a lookup: it enables the confirm button through getConfirmButton and returns
 * Unit.
 */
package app.split;

import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.test.hftq.tools.split.SplitSelectFileActivity;

public final class SelectFileViewFinder implements Function0 {
    public final int kind;
    public final SplitSelectFileActivity activity;

    public SelectFileViewFinder(SplitSelectFileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SplitSelectFileActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultValue = SplitSelectFileActivity.defaultValue;
                return (RecyclerView) activity.findViewById(2131362475);
            }
            case 1: {
                int defaultValue = SplitSelectFileActivity.defaultValue;
                return (Button) activity.findViewById(2131361995);
            }
            case 2: {
                int defaultValue = SplitSelectFileActivity.defaultValue;
                return activity.findViewById(2131362053);
            }
            case 3: {
                int defaultValue = SplitSelectFileActivity.defaultValue;
                // Unlike the lookups, this changes view state, so it must run on the main thread
                // like any other view update.
                activity.getConfirmButton().setEnabled(true);
                return Unit.INSTANCE;
            }
            case 4: {
                int defaultValue = SplitSelectFileActivity.defaultValue;
                return (ImageButton) activity.findViewById(2131361960);
            }
            default: {
                int defaultValue = SplitSelectFileActivity.defaultValue;
                return (ImageButton) activity.findViewById(2131362488);
            }
        }
    }
}
