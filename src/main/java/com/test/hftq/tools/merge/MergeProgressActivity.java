/*
 * Animates a ProgressCircle while MergeRunCoroutine runs the merge in this screen's lifecycle
 * scope. animateProgress restarts progressAnimator from the circle's current value. While no
 * result is stored it heads towards 0.99, and once setResult has stored one it goes to 1.0.
 * fastAnimator is a separate 0 to 0.8 animation, and each animator reports to listener objects
 * built with this activity and an index (0 for progressAnimator, 1 for fastAnimator).
 */
package com.test.hftq.tools.merge;

import kotlin.Triple;
import kotlin.Lazy;

import app.collections.Intrinsics;
import app.merge.MergeProgressAnimatorListener;
import app.merge.MergeProgressProvider;
import app.merge.MergeRunCoroutine;
import app.merge.ObservedBaseActivity;
import app.merge.ProgressAnimatorListener;
import app.tasks.TaskRunnable;
import app.util2.AppUtils;

import coroutines.CoroutineLauncher;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.view.ProgressCircle;

public final class MergeProgressActivity extends ObservedBaseActivity {

    public static final int STATE_IDLE;

    /**
     * animateProgress tests this for null to choose between creeping towards 0.99 and finishing at
     * 1.0.
     */
    public Triple fileListState;

    /** The merge's result as the progress listener reads it: the same value as fileListState. */
    public Triple outputFile;

    /** The merge's result (code, output path, detail), null until the merge has finished. */
    public final Triple getResult() {
        return this.fileListState;
    }

    /** Stores the merge's result under both names it is read by. */
    public final void setResult(Triple result) {
        this.fileListState = result;
        this.outputFile = result;
    }

    public final ValueAnimator progressAnimator;

    public final ValueAnimator fastAnimator;

    public final Lazy statusText = AppUtils.createLazy(new MergeProgressProvider(this, 0));

    public final Lazy progressCircle = AppUtils.createLazy(new MergeProgressProvider(this, 1));

    static {
        STATE_IDLE = 0;
    }

    public MergeProgressActivity() {
        final ValueAnimator idleAnimator = new ValueAnimator();
        idleAnimator.setDuration(1000L);
        idleAnimator.addUpdateListener(new ProgressAnimatorListener(this, 0));
        final MergeProgressAnimatorListener listener0 = new MergeProgressAnimatorListener(this, 0);
        idleAnimator.addListener(listener0);
        this.progressAnimator = idleAnimator;
        // No duration is set here, so ValueAnimator's default applies, and animateProgress divides
        // by this duration.
        final ValueAnimator activeAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 0.8f});
        activeAnimator.addUpdateListener(new ProgressAnimatorListener(this, 1));
        final MergeProgressAnimatorListener listener1 = new MergeProgressAnimatorListener(this, 1);
        activeAnimator.addListener(listener1);
        this.fastAnimator = activeAnimator;
    }

    public static final void animateProgress(MergeProgressActivity activity) {
        // A finished screen (the failure screen took over, or onDestroy cancelled the run) animates no more.
        if (activity.isFinishing()) return;
        final ValueAnimator animator = activity.progressAnimator;
        // Cancelling first stops the running pass, so the new pass starts from the value the
        // circle shows and does not jump back.
        animator.cancel();
        final float current = activity.getProgressCircle().getProgress();

        // Without a result yet, creep towards 99%; otherwise finish at 100%
        final float to;
        if (activity.fileListState == null) {
            // The target is the gap to 0.99, scaled by 4000 over fastAnimator's duration in ms,
            // plus the current value: with current 0.5 and a 4000 ms duration, 0.49 × 4000 / 4000
            // + 0.5 = 0.99.
            final float distance = 0.99f - current;
            to = distance * 4000 / activity.fastAnimator.getDuration() + current;
        } else {
            to = 1.0f;
        }

        animator.setFloatValues(new float[]{current, to});
        animator.start();
    }

    public final ProgressCircle getProgressCircle() {
        Object value = this.progressCircle.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ProgressCircle) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(2131558440);

        // Launched in the lifecycle scope, so the merge coroutine is cancelled when the activity
        // is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, MergeRunCoroutine.mergeRunCoroutine(this), 3);

        // Posting to the circle's view queues the task on the UI thread, so it runs after onCreate
        // returns.
        getProgressCircle().post(new TaskRunnable(this, 11));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops progressAnimator so it produces no further updates once the screen is gone.
        this.progressAnimator.cancel();
    }

    /**
     * Left empty and without calling super, so the back button does nothing while this screen is
     * shown.
     */
    @Override
    public final void onBackPressed() {
    }

}
