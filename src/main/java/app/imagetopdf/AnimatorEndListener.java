/*
 * Animation listener whose only work is in onAnimationEnd, where the stored mode picks the host
 * screen. Modes 0 and 1 keep replaying a progress animation on the image-to-PDF or split progress
 * screen until a result is stored and the circle passes 0.99, then open the success screen with
 * the output path and finish. Any other mode treats the host as the language screen and restarts
 * its rotation animator with a 500 ms delay while it is resumed.
 */
package app.imagetopdf;

import android.animation.Animator;
import android.content.Intent;

import com.test.hftq.language.LanguageActivity;
import com.test.hftq.tools.ToolsSuccessActivity;
import com.test.hftq.tools.imagetopdf.ITPProgressActivity;
import com.test.hftq.tools.split.SplitProgressActivity;

import app.helpers.BaseActivity;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final int mode;

    /**
     * Held as BaseActivity and cast in each branch, so the mode must match the concrete activity
     * class or the cast throws ClassCastException.
     */
    public final BaseActivity activity;

    public AnimatorEndListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }

    private void emptyHookB(Animator animator) {
    }

    private void emptyHookC(Animator animator) {
    }

    private void emptyHookA(Animator animator) {
    }

    private void emptyHookG(Animator animator) {
    }

    private void emptyHookD(Animator animator) {
    }

    private void emptyHookI(Animator animator) {
    }

    private void emptyHookH(Animator animator) {
    }

    private void emptyHookE(Animator animator) {
    }

    private void emptyHookF(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator it) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator it) {
        switch (this.mode) {
            case 0:
                ITPProgressActivity iTPProgressActivity = (ITPProgressActivity) this.activity;
                // Both conditions must hold before leaving the loop: with a stored result but
                // progress at 0.8, the animation is simply run again and this callback fires once
                // more at its end.
                if (iTPProgressActivity.result == null || !(iTPProgressActivity.getProgressCircle().getProgress() > 0.99d)) {
                    iTPProgressActivity.animateProgress();
                    return;
                }
                kotlin.Triple pendingResult = iTPProgressActivity.result;
                // The second element of the result triple is read as the output file path; a null
                // path is sent as an empty string.
                String filePath = pendingResult != null ? (String) pendingResult.getSecond() : null;
                // KEY_SOURCE is 3 here and 2 in the split branch below; apart from the activity
                // type and result field, that value is the only difference between the two
                // branches.
                Intent putExtra = new Intent(iTPProgressActivity, (Class<?>) ToolsSuccessActivity.class).putExtra("KEY_FILE_PATH", filePath != null ? filePath : "").putExtra("KEY_SOURCE", 3);
                iTPProgressActivity.startActivity(putExtra);
                // Finishing after starting the success screen takes the progress screen off the
                // back stack.
                iTPProgressActivity.finish();
                return;
            case 1:
                SplitProgressActivity splitProgressActivity = (SplitProgressActivity) this.activity;
                if (splitProgressActivity.pendingResult == null || !(splitProgressActivity.getProgressCircle().getProgress() > 0.99d)) {
                    splitProgressActivity.animateProgress();
                    return;
                }
                kotlin.Triple splitResult = splitProgressActivity.pendingResult;
                String splitFilePath = splitResult != null ? (String) splitResult.getSecond() : null;
                Intent putExtra2 = new Intent(splitProgressActivity, (Class<?>) ToolsSuccessActivity.class).putExtra("KEY_FILE_PATH", splitFilePath != null ? splitFilePath : "").putExtra("KEY_SOURCE", 2);
                splitProgressActivity.startActivity(putExtra2);
                splitProgressActivity.finish();
                return;
            default:
                LanguageActivity languageActivity = (LanguageActivity) this.activity;
                // The delay is set on the animator itself, so it also holds for any later start of
                // the same animator.
                languageActivity.getRotateAnimator().setStartDelay(500L);
                // RESUMED is the highest lifecycle state, so this is true only while resumed; when
                // paused or stopped the rotation chain stops here instead of restarting.
                if (languageActivity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
                    languageActivity.getRotateAnimator().start();
                    return;
                }
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator it) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator it) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
