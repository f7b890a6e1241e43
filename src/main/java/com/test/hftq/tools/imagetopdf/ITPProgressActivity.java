/*
 * Progress screen shown while images become a PDF. onCreate passes ImageToPdfCoroutine with the
 * lifecycle scope to z_2.q and posts a TaskRunnable on the progress circle. animateProgress moves
 * the circle with a one-second ValueAnimator that reports through ProgressAnimatorListener and
 * AnimatorEndListener. result starts null, and once it is set the next animateProgress call runs
 * the circle to full.
 */
package com.test.hftq.tools.imagetopdf;

import Ba.l_2;
import kotlin.Triple;

import app.tasks.TaskRunnable;

import app.printing.LazyViewProvider;

import app.imagetopdf.BaseImageActivity;
import app.imagetopdf.ImageToPdfCoroutine;
import app.imagetopdf.ProgressAnimatorListener;
import app.imagetopdf.AnimatorEndListener;

import Ya.z_2;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.test.hftq.view.ProgressCircle;

import app.util2.b_2;

public final class ITPProgressActivity extends BaseImageActivity {

    public static final int STABILITY = 0;
    /**
     * Null until the conversion outcome is stored; animateProgress checks only whether it is null,
     * not what it holds.
     */
    public Triple result;
    public final l_2 progressCircle;
    public final ValueAnimator progressAnimator;

    public ITPProgressActivity() {
        int i = 5;
        this.progressCircle = b_2.q(new LazyViewProvider(this, i));
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(1000L);
        valueAnimator.addUpdateListener(new ProgressAnimatorListener(this, 0));
        valueAnimator.addListener(new AnimatorEndListener(this, 0));
        this.progressAnimator = valueAnimator;
    }

    public final ProgressCircle getProgressCircle() {
        return (ProgressCircle) this.progressCircle.getValue();
    }

    // Without a result the circle moves halfway to full; once a result is set it goes all the way.
    public final void animateProgress() {
        // A finished screen (the failure screen took over, or onDestroy cancelled the run) animates no more.
        if (isFinishing()) return;
        // Cancelling first lets each call start from the progress currently drawn instead of
        // overlapping two runs.
        this.progressAnimator.cancel();
        float progress = getProgressCircle().getProgress();
        // At 0.4 with no result, the target is (1 - 0.4) / 2 + 0.4 = 0.7, so repeated calls close
        // half the remaining gap each time and never reach 1; with a result, the target is 1.0.
        this.progressAnimator.setFloatValues(progress, this.result == null ? ((1.0f - progress) / 2.0f) + progress : 1.0f);
        this.progressAnimator.start();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558437);
        z_2.q(LifecycleOwnerKt.getLifecycleScope(this), null, 0, ImageToPdfCoroutine.imageToPdfCoroutine(this), 3);
        getProgressCircle().post(new TaskRunnable(this, 10));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the animator so its update and end listeners no longer fire after the screen is
        // destroyed.
        this.progressAnimator.cancel();
    }

    /**
     * super is not called, so the back key cannot leave this screen while the conversion runs.
     */
    @Override
    public final void onBackPressed() {
    }
}
