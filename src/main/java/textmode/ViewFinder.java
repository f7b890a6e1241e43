/*
 * Finds one of the text-mode activity's views by resource id. Each instance is bound to one index,
 * and invoke returns the view for that index, cast to the widget type expected. invoke only finds
 * views once the activity's content view is set; before that findViewById returns null.
 */
package textmode;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.test.hftq.reader.textmode.TextModeActivity;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

public final class ViewFinder implements Function0 {
    
    public final int index;
    public final TextModeActivity activity;
    
    public ViewFinder(TextModeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        // Widening to AppCompatActivity changes only the static type; the lookup still runs on the
        // same activity.
        AppCompatActivity activity = this.activity;
        // Indexes 0 to 8 each map to one id. Any other index, negative ones included, returns the
        // LinearLayout.
        switch (index) {
            case 0: {
                int count = TextModeActivity.ZERO_PAGE_INDEX;
                return (ImageButton) activity.findViewById(2131361960);
            }
            case 1: {
                int count = TextModeActivity.ZERO_PAGE_INDEX;
                return (TextView) activity.findViewById(2131362405);
            }
            case 2: {
                int count = TextModeActivity.ZERO_PAGE_INDEX;
                return (ViewPager2) activity.findViewById(2131362697);
            }
            case 3: {
                int count = TextModeActivity.ZERO_PAGE_INDEX;
                return (ImageView) activity.findViewById(2131362443);
            }
            case 4: {
                int count = TextModeActivity.ZERO_PAGE_INDEX;
                return (ImageView) activity.findViewById(2131362378);
            }
            case 5: {
                int count = TextModeActivity.ZERO_PAGE_INDEX;
                return (ImageView) activity.findViewById(2131362060);
            }
            case 6: {
                int count = TextModeActivity.ZERO_PAGE_INDEX;
                return (ImageView) activity.findViewById(2131362203);
            }
            case 7: {
                int count = TextModeActivity.ZERO_PAGE_INDEX;
                return (ImageView) activity.findViewById(2131362055);
            }
            case 8: {
                int count = TextModeActivity.ZERO_PAGE_INDEX;
                // Index 8 returns the view uncast, so the caller gets whatever type the layout
                // declares.
                return activity.findViewById(2131362568);
            }
            default:
            {
                int count = TextModeActivity.ZERO_PAGE_INDEX;
                return (LinearLayout) activity.findViewById(2131362623);
            }
        }
    }
}
