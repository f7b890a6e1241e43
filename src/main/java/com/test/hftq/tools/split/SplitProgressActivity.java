/*
 * Progress screen for a split: a ValueAnimator moves the ProgressCircle, and a runner coroutine is
 * launched in onCreate. pendingResult decides how far each animation step goes. While it is null,
 * animateProgress closes only half the remaining gap, so the circle slows without reaching full.
 * Once it is set, the next call runs to 1. Back presses are ignored.
 */
package com.test.hftq.tools.split;

import kotlin.Lazy;
import kotlin.Triple;

import app.collections.NullChecks;

import app.imagetopdf.ProgressAnimatorListener;
import app.imagetopdf.AnimatorEndListener;

import coroutines.CoroutineLauncher;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.lifecycle.P_2;

import app.split.BaseSplitActivity;
import app.split.ProgressArgFinder;
import app.split.SplitProgressRunner;

import com.test.hftq.view.ProgressCircle;

import app.util2.AppUtils;

import app.tasks.TaskRunnable;
import app.split.SplitProgressRunnerKt;

public final class SplitProgressActivity extends BaseSplitActivity {
    public Triple pendingResult;
    public final Lazy titleView = AppUtils.createLazy(new ProgressArgFinder(this,0));
    public final Lazy messageView = AppUtils.createLazy(new ProgressArgFinder(this,1));
    public final Lazy cancelButton = AppUtils.createLazy(new ProgressArgFinder(this,2));
    public final Lazy statusView = AppUtils.createLazy(new ProgressArgFinder(this,3));
    public final Lazy progressCircle = AppUtils.createLazy(new ProgressArgFinder(this,4));
    /**
     * One-second animator whose update and end listeners both hold this activity. onDestroy
     * cancels it so it stops calling back into the destroyed screen.
     */
    public final ValueAnimator animator;

    public SplitProgressActivity() {
        ValueAnimator progressAnimator = new ValueAnimator();
        progressAnimator.setDuration(1000L);
        progressAnimator.addUpdateListener(new ProgressAnimatorListener(this,1));
        progressAnimator.addListener(new AnimatorEndListener(this,1));
        this.animator = progressAnimator;
    }

    public final ProgressCircle getProgressCircle() {
        Object circle = this.progressCircle.getValue();
        NullChecks.checkNotNullExpressionValue(circle, "getValue(...)");
        return (ProgressCircle)circle;
    }

    public final void animateProgress() {
        // Cancelling first lets a new call restart from the circle's current value. Example: from
        // 0.4 with no result the target is 0.7, then 0.85. With a result set, the target is 1.
        this.animator.cancel();
        float progress = this.getProgressCircle().getProgress();
        float target = 1f;
        // Without a result yet, only move halfway towards completion.
        if(this.pendingResult == null) {
            target = progress + (target - progress) * 0.5f;
        }

        this.animator.setFloatValues(new float[]{progress, target});
        this.animator.start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558453);
        this.animateProgress();
        CoroutineLauncher.launch(P_2.e(this), null, 0, SplitProgressRunnerKt.splitProgressRunner(this), 3);
        // The posted task runs later from the circle's message queue, after onCreate has returned.
        this.getProgressCircle().post(new TaskRunnable(this, 17));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.animator.cancel();
    }

    /**
     * Empty and without a super call, so the back button does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
