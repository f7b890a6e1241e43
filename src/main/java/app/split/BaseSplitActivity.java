/*
 * Base for the split screens that keeps a process-wide count of live instances. onCreate posts a
 * TaskRunnable to the main looper only when the count is zero and starts the shared sound player
 * on every creation, and onDestroy lowers the count.
 */
package app.split;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.helpers.BaseActivity;
import app.tasks.TaskRunnable;
import app.splash2.SoundEffects;

import java.util.ArrayList;

public abstract class BaseSplitActivity extends BaseActivity {
    /**
     * Number of instances created but not yet destroyed, across all subclasses; it is static, so
     * it carries over from one screen to the next.
     */
    public static int activeCount2;

    /** Read by the split screens' helpers before each use of a screen (the class's initialisation). */
    public static final int defaultValue = 0;

    static {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first live instance posts the task; later screens opened on top of it skip this
        // step.
        if (activeCount2 == 0) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 16));
        }
        SoundEffects.player.start();
        activeCount2++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activeCount2--;
    }
}
