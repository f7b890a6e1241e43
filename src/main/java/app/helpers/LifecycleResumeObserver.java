/*
 * Lifecycle callback that carries out work BaseActivity deferred. c posts TaskRunnable(activity,
 * 29) when resumePending is set and the activity is resumed, and e posts H1_2 with the current
 * resumePending value.
 */
package app.helpers;

import androidx.lifecycle.LifecycleOwner;

import app.tasks.TaskRunnable;

import com.applovin.impl.H1_2;

public final class LifecycleResumeObserver implements androidx.lifecycle.e_2 {
    public final BaseActivity activity;

    public LifecycleResumeObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(LifecycleOwner owner) {
        BaseActivity activity = this.activity;
        boolean pending = activity.resumePending;
        if (!pending) {
            return;
        }
        activity.resumePending = pending;
        // If the activity is below RESUMED, the flag stays set, so a later call can still post the
        // task.
        if (activity.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) < 0) {
            return;
        }
        activity.runOnUiThread(new TaskRunnable(activity, 29));
    }

    @Override
    public final void e(LifecycleOwner owner) {
        BaseActivity activity = this.activity;
        boolean pending = activity.resumePending;
        // dismissSplash posts this same runnable with false; here the flag's current value is
        // passed instead.
        activity.runOnUiThread(new H1_2(2, activity, pending));
    }
}
