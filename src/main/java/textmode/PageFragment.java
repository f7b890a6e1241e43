/*
 * Fragment that shows one page of text. It inflates its layout, finds the text view, and in
 * onViewCreated applies its stored text size and night-mode colour. It launches the
 * PageTitleLoader coroutine in its lifecycle scope for the index given as the EXTRA_PAGE_INDEX
 * argument. It also posts a MinHeightUpdater so the text view is at least as tall as the root
 * view.
 */
package textmode;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import app.files.rename.ClickDispatcher;

import androidx.fragment.app.Fragment;

public final class PageFragment extends Fragment {

    /**
     * textSize and nightMode are read only when the view is created. Changes made after that also
     * have to be pushed to textView directly, as the toolbar handler does.
     */
    public float textSize = 14.0f;
    public boolean nightMode;
    public TextView textView;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        textView = (TextView) view.findViewById(2131362406);

        // Posted so the height is read on a later pass of the view's message queue, not during
        // onViewCreated.
        view.post(new MinHeightUpdater(this, view, 0));
        TextView displayText = textView;
        if (displayText != null) {
            displayText.setOnClickListener(new ClickDispatcher(this, 7));
        }
        
        BaseBundle arguments = this.getArguments();
        Context context;
        // Without arguments, the page index defaults to 0.
        int pageIndex = arguments != null ? arguments.getInt("EXTRA_PAGE_INDEX") : 0;
        // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled with the
        // fragment.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, PageTitleLoader.pageTitleLoader(this, pageIndex), 3);

        TextView textView2 = textView;
        if (textView2 != null) {
            textView2.setTextSize(textSize);
        }

        // A fragment with no context skips the colour step but keeps the text size already
        // applied.
        if ((context = getContext()) == null) {
            return;
        }
        TextView textView4 = textView;
        if (textView4 != null) {
            textView4.setTextColor(ContextCompat.getColor(context, nightMode ? 2131099746 : 2131099733));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131558518, viewGroup, false);
    }

}
