package app.imagetopdf;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.filescan.ScanConfig;
import app.helpers.BaseActivity;
import kotlin.collections.EmptyList;
import app.splash2.SoundEffects;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

/**
 * The static counters are shared by every subclass instance, so many screens drive one lifecycle
 * on lifecycleHolder. An event fires only when the first screen enters a state or the last one
 * leaves it.
 */
public abstract class BaseImageActivity extends BaseActivity {
    public static java.util.List cachedValue;
    public static int createCount;
    public static final LifecycleHolder lifecycleHolder;
    public static int resumeCount;
    public static final ArrayList sharedImages;
    public static int startCount;

    static {
        LifecycleHolder lifecycleHolder2 = new LifecycleHolder(0);
        lifecycleHolder = lifecycleHolder2;
        cachedValue = EmptyList.INSTANCE;
        sharedImages = new ArrayList();
    }

    /** The picked images (ImageItem) in page order: the selection screen's name for sharedImages. */
    public static final ArrayList sortedValue = sharedImages;

    /** The picked images (ImageItem) in page order, as ImageToPdfCoroutine hands them to ImagesToPdfJob. */
    public static final ArrayList<app.model.ImageItem> entries = sharedImages;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // For example, opening A then B raises createCount to 1 and then 2, and ON_CREATE fires
        // only for A.
        if (createCount == 0) {
            lifecycleHolder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        SoundEffects.player.start();
        createCount++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        int i = createCount - 1;
        createCount = i;
        // Runs only when the last activity is destroyed. It resets the shared images and
        // cachedValue, starts a scan, and launches the cache cleanup on the IO dispatcher in the
        // global scope so the cleanup outlives the activity. A turn of the device keeps them.
        if (i == 0 && !isChangingConfigurations()) {
            lifecycleHolder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            sharedImages.clear();
            cachedValue = EmptyList.INSTANCE;
            MutableStateFlow booleanHolder = ScanConfig.state;
            ScanConfig.startScan();
            CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new CacheCleanupTask(2, null), 2);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        int i = resumeCount - 1;
        resumeCount = i;
        if (i == 0) {
            lifecycleHolder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (resumeCount == 0) {
            lifecycleHolder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        resumeCount++;
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (startCount == 0) {
            lifecycleHolder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        startCount++;
    }

    @Override
    public final void onStop() {
        super.onStop();
        int i = startCount - 1;
        startCount = i;
        if (i == 0) {
            lifecycleHolder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
