/*
 * Fragment built on BaseBottomSheetFragment whose F method attaches PdfOpenListener to an
 * ImageButton with action 0 and a Button with action 1, then logs "default_show".
 */
package app.startup;

import app.analytics.AnalyticsLogger;
import app.helpers.BaseBottomSheetFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public final class SetDefaultGuideFragment extends BaseBottomSheetFragment {
    /**
     * Path of the PDF opened by action 1; if it is unset at click time, that click calls U and
     * nothing more.
     */
    public String pdfPath;

    public SetDefaultGuideFragment() {
        super(2131558512);
    }

    @Override
    public final void F(View view, Bundle savedInstanceState) {
        super.F(view, savedInstanceState);
        ((ImageButton) view.findViewById(2131362028)).setOnClickListener(new PdfOpenListener(this, 0));
        ((Button) view.findViewById(2131362397)).setOnClickListener(new PdfOpenListener(this, 1));
        AnalyticsLogger.logEvent(null, "default_show");
    }
}
