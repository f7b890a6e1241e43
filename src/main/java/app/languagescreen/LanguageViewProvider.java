/*
 * Builds each lazy view of LanguageActivity from one class, where kind picks the view or animator
 * that invoke returns. Kinds 1, 2, 4 and 5 look up ids in the activity's layout, so they return
 * null until that layout is set.
 */
package app.languagescreen;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.test.hftq.R;
import com.test.hftq.language.LanguageActivity;

/**
 * The lazy views of the language screen (LanguageActivity's delegates), by kind: 0 the header (the
 * screen's top view), 1 the check icon, 2 the close (apply) button, 3 the check icon's wiggle
 * animator, 4 the small and 5 the medium native ad container.
 */
public final class LanguageViewProvider implements kotlin.jvm.functions.Function0<Object> {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageViewProvider(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Kind 0 gives null while the content frame has no child yet.
                ViewGroup content = activity.findViewById(android.R.id.content);
                return content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
            }
            case 1:
                return activity.findViewById(R.id.iv_check);
            case 2:
                return activity.findViewById(R.id.btn_close);
            case 3: {
                // A short turn to one side and back, repeated by the screen (onResume) and restarted
                // after a pause by AnimatorEndListener.
                View check = (View) activity.checkIcon$delegate.getValue();
                ObjectAnimator animator = ObjectAnimator.ofFloat(check, View.ROTATION, 0f, 20f);
                animator.setDuration(150L);
                return animator;
            }
            case 4:
                return activity.findViewById(R.id.adViewContainer);
            default:
                // Kind 5, like any other unlisted number, gets the medium ad container.
                return activity.findViewById(R.id.exitNativeAd);
        }
    }
}
