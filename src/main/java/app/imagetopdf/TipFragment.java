/*
 * Bottom sheet that shows a tip. It sets a click listener on an ImageButton and sets a title. It
 * then builds a message by inserting a trimmed string into a format string, and gives the inserted
 * part a colour and a medium typeface.
 */
package app.imagetopdf;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.collections.Intrinsics;
import app.files.rename.ClickDispatcher;
import app.helpers.BaseBottomSheetFragment;
import androidx.core.content.ContextCompat;
import app.text.StringMatchUtils;
import app.ui.listeners.ActionClickListener;

public final class TipFragment extends BaseBottomSheetFragment {
    public TipFragment() {
        super(2131558508);
    }

    @Override // app.helpers.BaseBottomSheetFragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((ImageButton) view.findViewById(2131362028)).setOnClickListener(new ClickDispatcher(this, 11));
        ((TextView) view.findViewById(2131362619)).setText(getString(2131952148));
        String string = getString(2131951733);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Trimmed so that the search below matches the text as it was inserted, without
        // surrounding whitespace.
        String string2 = StringMatchUtils.trim(string).toString();
        String string3 = requireContext().getString(2131952243, string2);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        // Highlight the inserted text inside the formatted message
        SpannableString spannableString = new SpannableString(string3);
        // When the inserted text has 5 characters and is found at index 12, both spans cover 12 up
        // to 17, end exclusive.
        int iIndexOf$default = StringMatchUtils.indexOf(string3, string2, 0, false, 6);
        Context context = getContext();
        // Styling is skipped when the text is not found (-1) or the fragment has no context; the
        // message is still set, unstyled.
        if (iIndexOf$default != -1 && context != null) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131100456)), iIndexOf$default, string2.length() + iIndexOf$default, 33);
            spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), iIndexOf$default, string2.length() + iIndexOf$default, 33);
        }
        ((TextView) view.findViewById(2131362038)).setText(spannableString);
        ((Button) view.findViewById(2131362164)).setOnClickListener(new ActionClickListener(this, 5, context));
    }
}
