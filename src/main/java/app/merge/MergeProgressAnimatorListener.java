/*
 * Drives the merge progress screen from animation end events. Mode 0 checks whether the merged
 * output exists and the progress circle is past 0.99, and if so opens the success screen and
 * finishes. Otherwise, and in every other mode, it calls MergeProgressActivity.animateProgress
 * again. Cancel, repeat and start events do nothing in any mode.
 */
package app.merge;

import android.animation.Animator;
import android.content.Intent;

import com.test.hftq.tools.ToolsSuccessActivity;
import com.test.hftq.tools.merge.MergeProgressActivity;

// Animation listener of the merge progress screen: when an animation ends it either opens the
// success screen (mode 0, output ready and progress complete) or animates the progress again.
public final class MergeProgressAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final MergeProgressActivity activity;

    public MergeProgressAnimatorListener(MergeProgressActivity mergeProgressActivity, int i) {
        this.mode = i;
        this.activity = mergeProgressActivity;
    }

    private final void ignoreCancel(Animator animator) {
    }

    private final void ignoreRepeat(Animator animator) {
    }

    private final void ignoreStart(Animator animator) {
    }

    private final void ignoreCancelOther(Animator animator) {
    }

    private final void ignoreRepeatOther(Animator animator) {
    }

    private final void ignoreStartOther(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                MergeProgressActivity mergeProgressActivity = this.activity;
                // Both conditions must hold: a progress of 0.995 with an output file opens the
                // success screen, while 0.98 or a missing output animates again.
                if (mergeProgressActivity.outputFile != null && mergeProgressActivity.getProgressCircle().getProgress() > 0.99d) {
                    Intent intent = new Intent(mergeProgressActivity, ToolsSuccessActivity.class);
                    kotlin.Triple outputFile = mergeProgressActivity.outputFile;
                    String path;
                    if (outputFile != null) {
                        path = (String) outputFile.getSecond();
                    } else {
                        path = null;
                    }
                    // Sends the second element of the output triple as the file path, or an empty
                    // string when it is null, together with a source value of 1.
                    mergeProgressActivity.startActivity(intent.putExtra("KEY_FILE_PATH", path == null ? "" : path).putExtra("KEY_SOURCE", 1));
                    // Closes the progress screen once the success screen has been started.
                    mergeProgressActivity.finish();
                } else {
                    // Restarts the progress animation instead of opening the success screen.
                    MergeProgressActivity.animateProgress(mergeProgressActivity);
                }
                return;
            default:
                MergeProgressActivity.animateProgress(this.activity);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
