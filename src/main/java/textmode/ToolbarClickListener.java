/*
 * Click handler for the text-mode activity's controls, where action chooses what a click does. The
 * actions are: toggle a dark look, close, step back or forward a page, shrink or grow the text,
 * and, for any other action, toggle whether the controls are visible. Appearance changes are
 * stored on the activity, then copied onto every page fragment in the pager adapter and applied to
 * each text view that already exists.
 */
package textmode;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.test.hftq.reader.textmode.TextModeActivity;

import kotlin.jvm.internal.Intrinsics;

import app.docs.AppLog;

import java.util.ArrayList;

public final class ToolbarClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 pick a fixed action; every other value falls to the controls toggle.
     */
    public final int action;
    public final TextModeActivity activity;

    public ToolbarClickListener(TextModeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int count;
        PageFragment fragment;
        TextView textView2;
        switch (action) {
            case 0: {
                TextModeActivity activity = this.activity;
                // isFullscreen also serves as the dark switch: when true, the pager background is
                // black and every fragment's nightMode is set to true.
                activity.isFullscreen = !activity.isFullscreen;

                Object value = activity.shareButton.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((ImageView) value).setImageResource(activity.isFullscreen ? 2131231185 : 2131231186);

                activity.getPager().setBackgroundColor(activity.isFullscreen ? Color.BLACK : Color.WHITE);

                TextPagerAdapter adapter = activity.textAdapter;
                if (adapter != null) {
                    int p = 0;
                    PageFragment[] fragments = adapter.fragments;
                    if (fragments != null) {
                        int count2 = fragments.length;
                        while (p < count2) {
                            PageFragment it = fragments[p];
                            it.nightMode = activity.isFullscreen;
                            // A fragment without a context gets the flag but keeps its old colour
                            // until onViewCreated applies it.
                            Context context2 = it.getContext();
                            if (context2 != null) {
                                TextView textView = it.textView;
                                if (textView != null) {
                                    textView.setTextColor(ContextCompat.getColor(context2, it.nightMode ? 2131099746 : 2131099733));
                                }
                            }
                            ++p;
                        }
                    }
                }
                return;
            }
            case 1: {
                int count3 = TextModeActivity.ZERO_PAGE_INDEX;
                activity.finish();
                return;
            }
            case 2: {
                // pageCount holds the current page index, so going back is allowed only from index
                // 1 upward.
                count = activity.pageCount;
                if (count > 0) {
                    TextModeActivity activity = this.activity;
                    activity.getPager().setCurrentItem(activity.pageCount - 1, true);
                }
                return;
            }
            case 3: {
                count = activity.pageCount;
                TextModeActivity activity = this.activity;
                // Going forward is allowed while the index is below the last page: with
                // currentPage 10, index 8 moves to 9 and index 9 stays.
                if (count < activity.currentPage - 1) {
                    activity.getPager().setCurrentItem(activity.pageCount + 1, true);
                }
                return;
            }
            case 4: {
                float currentSize = activity.textSize;
                // Shrinking stops once the size is at or below 2. From 3 it still drops to 1, and
                // from 2 nothing changes.
                if (!(currentSize <= 2.0F)) {
                    TextModeActivity activity = this.activity;
                    activity.textSize = currentSize - 2.0F;
                    TextPagerAdapter adapter = activity.textAdapter;
                    if (adapter != null) {
                        PageFragment[] fragments = adapter.fragments;
                        if (fragments != null) {
                            int count2 = fragments.length;
                            for (int p = 0; p < count2; ++p) {
                                fragment = fragments[p];
                                // Each fragment keeps the size so that a view created later uses
                                // it, and any text view that already exists is resized now.
                                float size = fragment.textSize = activity.textSize;
                                textView2 = fragment.textView;
                                if (textView2 != null) {
                                    textView2.setTextSize(size);
                                }

                            }
                        }
                    }

                }
                return;
            }
            case 5: {
                TextModeActivity activity = this.activity;
                // Growing has no upper limit; each click adds 2.
                activity.textSize += 2.0F;
                TextPagerAdapter adapter = activity.textAdapter;
                if (adapter != null) {
                    PageFragment[] fragments = adapter.fragments;
                    if (fragments != null) {
                        int count2 = fragments.length;
                        for (int p = 0; p < count2; ++p) {
                            fragment = fragments[p];
                            float size = fragment.textSize = activity.textSize;
                            textView2 = fragment.textView;
                            if (textView2 != null) {
                                textView2.setTextSize(size);
                            }

                        }
                    }
                }

                return;
            }
            default: {
                int count4 = TextModeActivity.ZERO_PAGE_INDEX;
                ArrayList entries = AppLog.entries;
                // Logs the visibility flag before it is flipped.
                AppLog.e(activity.controlsVisible + "");
                activity.setControlsVisible(!activity.controlsVisible);
            }
        }
    }
}
