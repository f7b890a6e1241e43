/*
 * Kotlin Function0 that looks up one view of a SADGuideActivity each time invoke runs, chosen by
 * an index fixed at construction. Indexes 0 and 1 give TextViews, 2 an ImageButton, and any other
 * index a Button.
 */
package app.startup;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.test.hftq.setasdefault.SADGuideActivity;

import kotlin.jvm.functions.Function0;

public final class GuideViewLookup implements Function0 {
    public final int viewIndex;
    public final SADGuideActivity activity;

    public GuideViewLookup(SADGuideActivity activity, int viewIndex) {
        this.viewIndex = viewIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SADGuideActivity activity = this.activity;
        // A null from findViewById passes through these casts unchanged.
        switch (this.viewIndex) {
            case 0:
                return (TextView) activity.findViewById(2131362570);
            case 1:
                return (TextView) activity.findViewById(2131362571);
            case 2:
                return (ImageButton) activity.findViewById(2131362028);
            default:
                return (Button) activity.findViewById(2131362397);
        }
    }
}
