/*
 * Animator listener that, when an animation ends, walks every page fragment in the activity's text
 * pager adapter and posts a MinHeightUpdater to each fragment's root view. This keeps each text
 * view's minimum height in step with its view. Both index branches do the same work. The null
 * checks on the adapter, its fragment array and each view skip pages whose views do not exist.
 */
package textmode;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.test.hftq.reader.textmode.TextModeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final int index;
    public final TextModeActivity it;

    public AnimationEndListener(TextModeActivity textModeActivity, int var) {
        super();
        index = var;
        it = textModeActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                TextPagerAdapter adapter = it.textAdapter;
                if (adapter != null) {
                    PageFragment[] fragments = adapter.fragments;
                    if (fragments != null) {
                        // The loop variable shadows the activity field of the same name, so inside
                        // the loop it names the fragment.
                        for (PageFragment it : fragments) {
                            View view2 = it.getView();
                            if (view2 != null) {
                                // Posting queues the update on the view's message queue, so it
                                // runs after this callback rather than inside it.
                                view2.post(new MinHeightUpdater(it, view2, 1));
                            }
                        }
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                adapter = it.textAdapter;
                if (adapter != null) {
                    PageFragment[] fragments = adapter.fragments;
                    if (fragments != null) {
                        for (PageFragment it : fragments) {
                            View view2 = it.getView();
                            if (view2 != null) {
                                view2.post(new MinHeightUpdater(it, view2, 1));
                            }
                        }
                    }
                }
        }
    }
}
