/*
 * Merges the lifecycles of every running subclass instance into one lifecycle held by the static
 * LifecycleHolder. Static counters track how many instances are created, started and resumed, and
 * an event is sent only when a counter leaves or returns to zero. The counters are static, so all
 * instances of all subclasses share them.
 */
package app.merge;

import app.helpers.BaseActivity;
import app.imagetopdf.LifecycleHolder;
import app.splash2.SoundEffects;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import com.test.hftq.bean.FileRecord;

import java.util.ArrayList;
import java.util.Iterator;

// Base activity that reports the combined lifecycle of all its running instances to a shared holder.
// When the last instance is destroyed, the passwords of all pending records are cleared.
public abstract class ObservedBaseActivity extends BaseActivity {
    public static final LifecycleHolder lifecycleRegistry = new LifecycleHolder(1);
    public static int createCount;
    public static int startCount;
    public static int resumeCount;
    public static final ArrayList pendingRecords = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: opening A sends ON_CREATE and sets the count to 1, while opening B only raises
        // it to 2. The player start below runs on each create.
        if (createCount == 0) {
            lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        SoundEffects.player.start();
        createCount++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        int i = createCount - 1;
        createCount = i;
        // Only the last destroy clears the pending records and sends ON_DESTROY, so after B is
        // destroyed the holder stays created until A goes too.
        if (i == 0) {
            Iterator it = pendingRecords.iterator();
            while (it.hasNext()) {
                FileRecord record = (FileRecord) ((kotlin.Pair) it.next()).getSecond();
                if (record != null) {
                    // Clears the stored password of every pending record.
                    record.setPassword("");
                }
            }
            // The list is emptied after the passwords are cleared, so a later first create starts
            // with no pending records.
            pendingRecords.clear();
            lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        int i = resumeCount - 1;
        resumeCount = i;
        if (i == 0) {
            lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (resumeCount == 0) {
            lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        // Incremented after the check, so only the change from 0 to 1 sends ON_RESUME, and onPause
        // mirrors this on the way back to 0.
        resumeCount++;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (startCount == 0) {
            lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        startCount++;
    }

    @Override
    public final void onStop() {
        super.onStop();
        int i = startCount - 1;
        startCount = i;
        if (i == 0) {
            lifecycleRegistry.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

}
