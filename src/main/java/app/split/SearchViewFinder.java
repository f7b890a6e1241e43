/*
 * Lazy lookups for the search screen, keyed by kind. Kinds 0 to 5 find views in the activity's
 * layout: an image button, a text field, a list, an untyped view, an image and a button. Any other
 * kind is an action rather than a lookup: it enables the search button and returns Unit. A lookup
 * returns null if the id is absent, and a view of the wrong type fails the cast.
 */
package app.split;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.test.hftq.tools.split.SplitSearchActivity;

public final class SearchViewFinder implements Function0 {
    public final int kind;
    public final SplitSearchActivity activity;

    public SearchViewFinder(SplitSearchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SplitSearchActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultValue = SplitSearchActivity.defaultValue;
                return (ImageButton) activity.findViewById(2131361960);
            }
            case 1: {
                int defaultValue = SplitSearchActivity.defaultValue;
                return (EditText) activity.findViewById(2131362495);
            }
            case 2: {
                int defaultValue = SplitSearchActivity.defaultValue;
                return (RecyclerView) activity.findViewById(2131362475);
            }
            case 3: {
                int defaultValue = SplitSearchActivity.defaultValue;
                // Returned as a plain View, with no cast.
                return activity.findViewById(2131362106);
            }
            case 4: {
                int defaultValue = SplitSearchActivity.defaultValue;
                return (ImageView) activity.findViewById(2131362023);
            }
            case 5: {
                int defaultValue = SplitSearchActivity.defaultValue;
                return (Button) activity.findViewById(2131361995);
            }
            default: {
                int defaultValue = SplitSearchActivity.defaultValue;
                // Reads the activity's searchButton lazy value and throws if that view cannot be
                // found, so enabling happens only on a real button.
                Object value = activity.searchButton.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((Button) value).setEnabled(true);
                return Unit.INSTANCE;
            }
        }
    }
}
