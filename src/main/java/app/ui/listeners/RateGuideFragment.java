/*
 * Builds the rate-guide bottom sheet in code and wires its two buttons. onCreateView lays out a
 * message, a Rate button and a Later button, each button tagged with a string. F receives that
 * view and finds the buttons by those tags, so the tags must match in both methods. F also stores
 * the shown flag before any tap, so merely displaying the sheet counts as shown. Either button
 * closes the sheet.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helpers.BaseBottomSheetFragment;
import app.prefs.Prefs;

/**
 * The rate guide: a sheet shown once (the flag KEY_RATE_GUIDE_HAS_SHOWN is set when it shows) after a
 * document was opened from a list (ListActivity.startActivityForResult). "Rate" starts the in-app
 * review of the activity when it is a ReviewRequester; "Later" only closes the sheet.
 */
public class RateGuideFragment extends BaseBottomSheetFragment {

    public RateGuideFragment() {
        super(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.content.Context context = inflater.getContext();
        // The padding is 16 dp in pixels: at density 2.0 it is 32 px on every side, and the int
        // cast truncates fractional results toward zero.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("Enjoying the app? Please rate us.");
        message.setGravity(Gravity.CENTER);
        message.setTextSize(18);
        root.addView(message);
        Button rate = new Button(context);
        rate.setText("Rate");
        // F finds the buttons by these tags, not by ids, so changing a tag here means changing the
        // matching findViewWithTag call.
        rate.setTag("rate");
        root.addView(rate);
        Button later = new Button(context);
        later.setText("Later");
        later.setTag("later");
        root.addView(later);
        return root;
    }

    @Override
    public void F(View view, Bundle savedInstanceState) {
        super.F(view, savedInstanceState);
        // This is written before the listeners are set, so the flag is stored even if the user
        // closes the sheet without tapping either button.
        Prefs.putBoolean("KEY_RATE_GUIDE_HAS_SHOWN", true);
        view.findViewWithTag("rate").setOnClickListener(v -> {
            // If the activity does not implement ReviewRequester, or getActivity() is null because
            // the fragment is detached, the tap only closes the sheet.
            if (getActivity() instanceof ReviewRequester) {
                ((ReviewRequester) getActivity()).requestReview();
            }
            // dismissAllowingStateLoss still closes the sheet after the activity's state has been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        });
        view.findViewWithTag("later").setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
